/*
 * Adapts AddCardLoadingViewModel_Factory to the AddCardLoadingViewModel.Factory interface. Its
 * create takes no arguments and delegates to the wrapped factory's get. Both static methods wrap
 * one adapter in an InstanceFactory, which returns that adapter on every get.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCardLoadingViewModel_Factory_Impl implements AddCardLoadingViewModel.Factory {
  private final AddCardLoadingViewModel_Factory delegateFactory;

  AddCardLoadingViewModel_Factory_Impl(AddCardLoadingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddCardLoadingViewModel create() {
    // Each call resolves the wrapped factory's providers again and yields a separate view model.
    return delegateFactory.get();
  }

  public static Provider<AddCardLoadingViewModel.Factory> create(
      AddCardLoadingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddCardLoadingViewModel_Factory_Impl(delegateFactory));
  }

  // Identical to create above apart from returning Dagger's Provider type.
  public static dagger.internal.Provider<AddCardLoadingViewModel.Factory> createFactoryProvider(
      AddCardLoadingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddCardLoadingViewModel_Factory_Impl(delegateFactory));
  }
}
