/*
 * Implements the assisted ContinueVariantFeedBackViewModel.Factory by forwarding create() to the
 * generated factory's get(). As a result, each create call constructs a new view model from the
 * providers' values at that moment. The static methods wrap one implementation in an
 * InstanceFactory, returned as either a javax.inject or a dagger.internal Provider, and both hand
 * back that same object on every get.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.backendfeedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContinueVariantFeedBackViewModel_Factory_Impl implements ContinueVariantFeedBackViewModel.Factory {
  private final ContinueVariantFeedBackViewModel_Factory delegateFactory;

  // Package-private, so outside code obtains instances only through the static methods.
  ContinueVariantFeedBackViewModel_Factory_Impl(
      ContinueVariantFeedBackViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContinueVariantFeedBackViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<ContinueVariantFeedBackViewModel.Factory> create(
      ContinueVariantFeedBackViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContinueVariantFeedBackViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ContinueVariantFeedBackViewModel.Factory> createFactoryProvider(
      ContinueVariantFeedBackViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContinueVariantFeedBackViewModel_Factory_Impl(delegateFactory));
  }
}
