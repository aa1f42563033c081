/*
 * Implements CardInputViewModel.Factory by passing each caller's SavedStateHandle to
 * CardInputViewModel_Factory.get, which resolves the sixteen remaining dependencies. Both static
 * helpers wrap a single new adapter in a Dagger InstanceFactory, so the provider returned always
 * yields that adapter. The only difference between the two is the provider interface type.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.cardinput;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class CardInputViewModel_Factory_Impl implements CardInputViewModel.Factory {
  private final CardInputViewModel_Factory delegateFactory;

  CardInputViewModel_Factory_Impl(CardInputViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Keeps no state besides the delegate, so each call builds a separate view model around the
   * given handle.
   */
  @Override
  public CardInputViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<CardInputViewModel.Factory> create(
      CardInputViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CardInputViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<CardInputViewModel.Factory> createFactoryProvider(
      CardInputViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CardInputViewModel_Factory_Impl(delegateFactory));
  }
}
