/*
 * Supplies SecurityCodeTypeStringFacade objects from a CardNetworkWithPatternChecker provider,
 * following the same route as the other factories built on the checker. The constructor or create
 * stores the provider, get resolves it, and newInstance builds the facade. No scope name is
 * recorded.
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
public final class SecurityCodeTypeStringFacade_Factory implements Factory<SecurityCodeTypeStringFacade> {
  private final Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider;

  public SecurityCodeTypeStringFacade_Factory(
      Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider) {
    this.cardNetworkCheckerProvider = cardNetworkCheckerProvider;
  }

  @Override
  public SecurityCodeTypeStringFacade get() {
    // Each call yields a new facade, and the checker is requested from the provider again every
    // time.
    return newInstance(cardNetworkCheckerProvider.get());
  }

  public static SecurityCodeTypeStringFacade_Factory create(
      Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider) {
    return new SecurityCodeTypeStringFacade_Factory(cardNetworkCheckerProvider);
  }

  public static SecurityCodeTypeStringFacade newInstance(
      CardNetworkWithPatternChecker cardNetworkChecker) {
    return new SecurityCodeTypeStringFacade(cardNetworkChecker);
  }
}
