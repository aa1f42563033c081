/*
 * Implements CardReturnVariant3DSViewModel.Factory by forwarding create() to
 * CardReturnVariant3DSViewModel_Factory.get(). The caller passes no arguments, because all five
 * dependencies come from the delegate's providers. Both static methods wrap a new adapter in an
 * InstanceFactory so Dagger can hand it out as a provider.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.confirm3ds;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class CardReturnVariant3DSViewModel_Factory_Impl implements CardReturnVariant3DSViewModel.Factory {
  private final CardReturnVariant3DSViewModel_Factory delegateFactory;

  CardReturnVariant3DSViewModel_Factory_Impl(CardReturnVariant3DSViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CardReturnVariant3DSViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<CardReturnVariant3DSViewModel.Factory> create(
      CardReturnVariant3DSViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CardReturnVariant3DSViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to create above except that it returns Dagger's own Provider type.
   */
  public static dagger.internal.Provider<CardReturnVariant3DSViewModel.Factory> createFactoryProvider(
      CardReturnVariant3DSViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CardReturnVariant3DSViewModel_Factory_Impl(delegateFactory));
  }
}
