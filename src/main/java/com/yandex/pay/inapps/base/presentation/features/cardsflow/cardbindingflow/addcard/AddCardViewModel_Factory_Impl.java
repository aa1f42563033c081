/*
 * Adapts AddCardViewModel_Factory to AddCardViewModel.Factory: the no-argument create forwards to
 * the delegate's get, so each call yields a new view model. Two static helpers wrap one adapter in
 * an InstanceFactory.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard;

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
public final class AddCardViewModel_Factory_Impl implements AddCardViewModel.Factory {
  private final AddCardViewModel_Factory delegateFactory;

  // The constructor is package-private, so other packages reach an adapter only through create or
  // createFactoryProvider. Both return a provider fixed to that single instance.
  AddCardViewModel_Factory_Impl(AddCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddCardViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<AddCardViewModel.Factory> create(AddCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddCardViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AddCardViewModel.Factory> createFactoryProvider(
      AddCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddCardViewModel_Factory_Impl(delegateFactory));
  }
}
