/*
 * Adapts CardInputReturnVariantViewModelGraph_Factory to
 * CardInputReturnVariantViewModelGraph.Factory, whose no-argument create() forwards to the
 * delegate's get() and so yields a new graph each time.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.cardinput;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardInputReturnVariantViewModelGraph_Factory_Impl implements CardInputReturnVariantViewModelGraph.Factory {
  private final CardInputReturnVariantViewModelGraph_Factory delegateFactory;

  CardInputReturnVariantViewModelGraph_Factory_Impl(
      CardInputReturnVariantViewModelGraph_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CardInputReturnVariantViewModelGraph create() {
    return delegateFactory.get();
  }

  // Both static methods build one new adapter around the given delegate and wrap it in
  // InstanceFactory, whose get() hands back that same adapter; they differ only in the Provider
  // type they declare.
  public static Provider<CardInputReturnVariantViewModelGraph.Factory> create(
      CardInputReturnVariantViewModelGraph_Factory delegateFactory) {
    return InstanceFactory.create(new CardInputReturnVariantViewModelGraph_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CardInputReturnVariantViewModelGraph.Factory> createFactoryProvider(
      CardInputReturnVariantViewModelGraph_Factory delegateFactory) {
    return InstanceFactory.create(new CardInputReturnVariantViewModelGraph_Factory_Impl(delegateFactory));
  }
}
