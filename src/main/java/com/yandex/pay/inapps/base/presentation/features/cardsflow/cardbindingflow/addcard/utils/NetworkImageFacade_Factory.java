/*
 * Supplies NetworkImageFacade objects, each wrapping a CardNetworkWithPatternChecker drawn from
 * the stored provider. The empty scope metadata records no scope, unlike the fragment-scoped
 * factories alongside it.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkImageFacade_Factory implements Factory<NetworkImageFacade> {
  private final Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider;

  public NetworkImageFacade_Factory(
      Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider) {
    this.cardNetworkCheckerProvider = cardNetworkCheckerProvider;
  }

  @Override
  public NetworkImageFacade get() {
    // The provider is called on each get, so every new facade is paired with whatever checker the
    // provider yields at that moment.
    return newInstance(cardNetworkCheckerProvider.get());
  }

  public static NetworkImageFacade_Factory create(
      Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider) {
    return new NetworkImageFacade_Factory(cardNetworkCheckerProvider);
  }

  public static NetworkImageFacade newInstance(CardNetworkWithPatternChecker cardNetworkChecker) {
    return new NetworkImageFacade(cardNetworkChecker);
  }
}
