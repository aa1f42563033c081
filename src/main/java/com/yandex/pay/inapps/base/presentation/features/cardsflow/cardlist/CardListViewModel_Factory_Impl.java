/*
 * Adapts CardListViewModel_Factory to the CardListViewModel.Factory interface, so a holder of that
 * interface can build a view model from just a SavedStateHandle. The static helpers wrap a new
 * adapter in a Dagger InstanceFactory, which returns that same adapter on every get.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist;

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
    "deprecation",
})
public final class CardListViewModel_Factory_Impl implements CardListViewModel.Factory {
  private final CardListViewModel_Factory delegateFactory;

  CardListViewModel_Factory_Impl(CardListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Forwards unchanged to the delegate, so every call yields a new view model.
  @Override
  public CardListViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<CardListViewModel.Factory> create(
      CardListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CardListViewModel_Factory_Impl(delegateFactory));
  }

  // Same wrapper as create, typed as dagger.internal.Provider; each call makes its own adapter.
  public static dagger.internal.Provider<CardListViewModel.Factory> createFactoryProvider(
      CardListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CardListViewModel_Factory_Impl(delegateFactory));
  }
}
