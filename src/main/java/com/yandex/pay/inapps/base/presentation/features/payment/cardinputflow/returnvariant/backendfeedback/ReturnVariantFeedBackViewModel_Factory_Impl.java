/*
 * Exposes ReturnVariantFeedBackViewModel_Factory through ReturnVariantFeedBackViewModel.Factory,
 * whose create() forwards to the delegate's get() and so gives a new view model on every call.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.backendfeedback;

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
public final class ReturnVariantFeedBackViewModel_Factory_Impl implements ReturnVariantFeedBackViewModel.Factory {
  private final ReturnVariantFeedBackViewModel_Factory delegateFactory;

  // Package-private, so other packages reach an adapter only through the static methods.
  ReturnVariantFeedBackViewModel_Factory_Impl(
      ReturnVariantFeedBackViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReturnVariantFeedBackViewModel create() {
    return delegateFactory.get();
  }

  // Wraps one new adapter in InstanceFactory, whose get() returns that same adapter each time;
  // createFactoryProvider does the same but declares dagger.internal.Provider as its return type.
  public static Provider<ReturnVariantFeedBackViewModel.Factory> create(
      ReturnVariantFeedBackViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReturnVariantFeedBackViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReturnVariantFeedBackViewModel.Factory> createFactoryProvider(
      ReturnVariantFeedBackViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReturnVariantFeedBackViewModel_Factory_Impl(delegateFactory));
  }
}
