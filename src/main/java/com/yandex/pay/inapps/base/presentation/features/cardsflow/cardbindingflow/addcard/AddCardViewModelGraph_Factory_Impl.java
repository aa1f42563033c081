/*
 * Adapts AddCardViewModelGraph_Factory to AddCardViewModelGraph.Factory: the no-argument create
 * forwards to the delegate's get, so each call builds a new graph. The static helpers wrap one
 * adapter in an InstanceFactory.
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
public final class AddCardViewModelGraph_Factory_Impl implements AddCardViewModelGraph.Factory {
  private final AddCardViewModelGraph_Factory delegateFactory;

  AddCardViewModelGraph_Factory_Impl(AddCardViewModelGraph_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddCardViewModelGraph create() {
    return delegateFactory.get();
  }

  // Each call wraps a new adapter around the given delegate, and the resulting provider returns
  // that single adapter on every get. createFactoryProvider below differs only in its
  // dagger.internal.Provider return type.
  public static Provider<AddCardViewModelGraph.Factory> create(
      AddCardViewModelGraph_Factory delegateFactory) {
    return InstanceFactory.create(new AddCardViewModelGraph_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AddCardViewModelGraph.Factory> createFactoryProvider(
      AddCardViewModelGraph_Factory delegateFactory) {
    return InstanceFactory.create(new AddCardViewModelGraph_Factory_Impl(delegateFactory));
  }
}
