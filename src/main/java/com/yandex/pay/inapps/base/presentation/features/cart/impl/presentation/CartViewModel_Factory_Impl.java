/*
 * Adapts CartViewModel_Factory to the CartViewModel.Factory interface, so callers need supply only
 * a SavedStateHandle. The static helpers wrap one new adapter in a Dagger InstanceFactory that
 * hands back that adapter on each get.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.impl.presentation;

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
public final class CartViewModel_Factory_Impl implements CartViewModel.Factory {
  private final CartViewModel_Factory delegateFactory;

  CartViewModel_Factory_Impl(CartViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Passes straight through to the delegate, so each call yields a fresh CartViewModel.
  @Override
  public CartViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<CartViewModel.Factory> create(
      CartViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CartViewModel_Factory_Impl(delegateFactory));
  }

  // Same wrapper as create, typed as dagger.internal.Provider.
  public static dagger.internal.Provider<CartViewModel.Factory> createFactoryProvider(
      CartViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CartViewModel_Factory_Impl(delegateFactory));
  }
}
