/*
 * Wraps AddCardConfirm3DSViewModel_Factory behind AddCardConfirm3DSViewModel.Factory, turning its
 * provider-resolving get into a create method with no arguments. The static methods put one
 * adapter into an InstanceFactory, so each lookup of the Factory yields that same adapter.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.confirm3ds;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCardConfirm3DSViewModel_Factory_Impl implements AddCardConfirm3DSViewModel.Factory {
  private final AddCardConfirm3DSViewModel_Factory delegateFactory;

  AddCardConfirm3DSViewModel_Factory_Impl(AddCardConfirm3DSViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddCardConfirm3DSViewModel create() {
    // Forwards to the delegate's get, so dependencies are resolved afresh on each create.
    return delegateFactory.get();
  }

  public static Provider<AddCardConfirm3DSViewModel.Factory> create(
      AddCardConfirm3DSViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddCardConfirm3DSViewModel_Factory_Impl(delegateFactory));
  }

  // Same as create above, but returns Dagger's Provider type rather than javax.inject.Provider.
  public static dagger.internal.Provider<AddCardConfirm3DSViewModel.Factory> createFactoryProvider(
      AddCardConfirm3DSViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddCardConfirm3DSViewModel_Factory_Impl(delegateFactory));
  }
}
