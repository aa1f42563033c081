/*
 * Exposes CardInputContinuousViewModelGraph_Factory through the
 * CardInputContinuousViewModelGraph.Factory interface, where the no-argument create simply calls
 * the delegate's get. Each static method wraps a new adapter in a Dagger InstanceFactory, so the
 * provider it returns always yields that one adapter. Each call to the adapter's create still
 * builds a new graph.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.cardinput;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class CardInputContinuousViewModelGraph_Factory_Impl implements CardInputContinuousViewModelGraph.Factory {
  private final CardInputContinuousViewModelGraph_Factory delegateFactory;

  CardInputContinuousViewModelGraph_Factory_Impl(
      CardInputContinuousViewModelGraph_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CardInputContinuousViewModelGraph create( ) {
    return delegateFactory.get();
  }

  public static Provider<CardInputContinuousViewModelGraph.Factory> create(
      CardInputContinuousViewModelGraph_Factory delegateFactory) {
    return InstanceFactory.create(new CardInputContinuousViewModelGraph_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to create, except that it returns dagger.internal.Provider rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<CardInputContinuousViewModelGraph.Factory> createFactoryProvider(
      CardInputContinuousViewModelGraph_Factory delegateFactory) {
    return InstanceFactory.create(new CardInputContinuousViewModelGraph_Factory_Impl(delegateFactory));
  }
}
