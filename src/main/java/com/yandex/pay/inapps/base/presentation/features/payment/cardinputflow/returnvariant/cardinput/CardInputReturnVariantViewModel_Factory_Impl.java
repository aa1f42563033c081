/*
 * Adapts the CardInputReturnVariantViewModel.Factory interface to
 * CardInputReturnVariantViewModel_Factory. Callers supply only a SavedStateHandle when they create
 * a view model, and the delegate's injected providers supply everything else. The static methods
 * wrap a new adapter in an InstanceFactory so it can be bound as a provider.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.cardinput;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class CardInputReturnVariantViewModel_Factory_Impl implements CardInputReturnVariantViewModel.Factory {
  private final CardInputReturnVariantViewModel_Factory delegateFactory;

  CardInputReturnVariantViewModel_Factory_Impl(CardInputReturnVariantViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CardInputReturnVariantViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<CardInputReturnVariantViewModel.Factory> create(
      CardInputReturnVariantViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CardInputReturnVariantViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create above. Only the declared return type differs: Dagger's own Provider
   * instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<CardInputReturnVariantViewModel.Factory> createFactoryProvider(
      CardInputReturnVariantViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CardInputReturnVariantViewModel_Factory_Impl(delegateFactory));
  }
}
