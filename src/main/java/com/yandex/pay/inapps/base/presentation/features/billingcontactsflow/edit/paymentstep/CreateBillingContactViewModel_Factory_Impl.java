/*
 * Adapts CreateBillingContactViewModel_Factory to the view model's Factory interface:
 * create(SavedStateHandle) forwards to the delegate's get. The static helpers wrap one adapter
 * instance in an InstanceFactory so it can be supplied wherever a provider of the Factory is
 * expected.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.paymentstep;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CreateBillingContactViewModel_Factory_Impl implements CreateBillingContactViewModel.Factory {
  private final CreateBillingContactViewModel_Factory delegateFactory;

  // The constructor is package-private, so code outside this package gets an adapter only through
  // the two static helpers.
  CreateBillingContactViewModel_Factory_Impl(CreateBillingContactViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateBillingContactViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  // Each call wraps a new adapter around the given delegate, and the returned provider hands back
  // that same adapter on every get.
  public static Provider<CreateBillingContactViewModel.Factory> create(CreateBillingContactViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateBillingContactViewModel_Factory_Impl(delegateFactory));
  }

  // Differs from create only in typing its result as dagger.internal.Provider instead of
  // javax.inject.Provider.
  public static dagger.internal.Provider<CreateBillingContactViewModel.Factory> createFactoryProvider(
      CreateBillingContactViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateBillingContactViewModel_Factory_Impl(delegateFactory));
  }
}
