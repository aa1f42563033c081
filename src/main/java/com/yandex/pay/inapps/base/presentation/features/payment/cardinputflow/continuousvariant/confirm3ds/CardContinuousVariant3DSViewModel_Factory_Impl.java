/*
 * Adapts CardContinuousVariant3DSViewModel_Factory to the view model's own Factory interface.
 * create() forwards to the delegate's get(), so each call builds a new view model from fresh
 * provider lookups. The static methods wrap one new adapter in a Dagger InstanceFactory.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.confirm3ds;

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
public final class CardContinuousVariant3DSViewModel_Factory_Impl implements CardContinuousVariant3DSViewModel.Factory {
  private final CardContinuousVariant3DSViewModel_Factory delegateFactory;

  // Package-private, so code outside this package gets an adapter only through the static create
  // or createFactoryProvider methods.
  CardContinuousVariant3DSViewModel_Factory_Impl(
      CardContinuousVariant3DSViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CardContinuousVariant3DSViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<CardContinuousVariant3DSViewModel.Factory> create(
      CardContinuousVariant3DSViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CardContinuousVariant3DSViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CardContinuousVariant3DSViewModel.Factory> createFactoryProvider(
      CardContinuousVariant3DSViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CardContinuousVariant3DSViewModel_Factory_Impl(delegateFactory));
  }
}
