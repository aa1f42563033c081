/*
 * Wraps a PaymentViewModel_Factory so that Dagger can supply PaymentViewModel.Factory. create()
 * forwards to the delegate's get(). The two static methods build the same kind of single wrapper
 * but return it as different provider types.
 */
package com.yandex.pay.inapps.base.presentation.features.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the delegate to PaymentViewModel.Factory; each create call builds a new view model.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
})
public final class PaymentViewModel_Factory_Impl implements PaymentViewModel.Factory {
  private final PaymentViewModel_Factory delegateFactory;

  PaymentViewModel_Factory_Impl(PaymentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentViewModel create() {
    return delegateFactory.get();
  }

  // InstanceFactory returns this one wrapper from every get(). This method returns it as a
  // javax.inject Provider, and createFactoryProvider returns it as a dagger.internal Provider.
  public static Provider<PaymentViewModel.Factory> create(PaymentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PaymentViewModel.Factory> createFactoryProvider(
      PaymentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentViewModel_Factory_Impl(delegateFactory));
  }
}
