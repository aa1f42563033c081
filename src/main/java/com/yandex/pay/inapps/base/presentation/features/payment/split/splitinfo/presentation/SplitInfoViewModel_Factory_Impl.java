/*
 * Implements SplitInfoViewModel.Factory by forwarding create(handle) to
 * SplitInfoViewModel_Factory.get(handle), so only the SavedStateHandle comes from the caller. The
 * static methods wrap a new adapter in an InstanceFactory, which returns that same adapter on
 * every request.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.split.splitinfo.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SplitInfoViewModel_Factory_Impl implements SplitInfoViewModel.Factory {
  private final SplitInfoViewModel_Factory delegateFactory;

  SplitInfoViewModel_Factory_Impl(SplitInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SplitInfoViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<SplitInfoViewModel.Factory> create(
      SplitInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SplitInfoViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create above except for the declared return type, which is Dagger's own Provider.
   */
  public static dagger.internal.Provider<SplitInfoViewModel.Factory> createFactoryProvider(
      SplitInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SplitInfoViewModel_Factory_Impl(delegateFactory));
  }
}
