/*
 * Implements ReturnVariantLoadingViewModel.Factory by forwarding create() to
 * ReturnVariantLoadingViewModel_Factory.get(). The caller passes nothing, because the delegate
 * resolves the store config, use case and router itself. The static methods each wrap a new
 * adapter in an InstanceFactory so it can be bound as a provider.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReturnVariantLoadingViewModel_Factory_Impl implements ReturnVariantLoadingViewModel.Factory {
  private final ReturnVariantLoadingViewModel_Factory delegateFactory;

  ReturnVariantLoadingViewModel_Factory_Impl(ReturnVariantLoadingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReturnVariantLoadingViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<ReturnVariantLoadingViewModel.Factory> create(
      ReturnVariantLoadingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReturnVariantLoadingViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create above, differing only in returning Dagger's own Provider type.
   */
  public static dagger.internal.Provider<ReturnVariantLoadingViewModel.Factory> createFactoryProvider(
      ReturnVariantLoadingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReturnVariantLoadingViewModel_Factory_Impl(delegateFactory));
  }
}
