/*
 * Supplies CardNumberFormatter objects, each built around a CardNetworkWithPatternChecker taken
 * from the stored provider at the moment get is called. create returns a new factory on each call
 * rather than a shared one, because each factory wraps its own provider.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CardNumberFormatter_Factory implements Factory<CardNumberFormatter> {
  private final Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider;

  public CardNumberFormatter_Factory(
      Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider) {
    this.cardNetworkCheckerProvider = cardNetworkCheckerProvider;
  }

  @Override
  public CardNumberFormatter get() {
    // Resolves the checker lazily, once per get; the provider's own behaviour decides whether
    // formatters share the same checker.
    return newInstance(cardNetworkCheckerProvider.get());
  }

  public static CardNumberFormatter_Factory create(
      Provider<CardNetworkWithPatternChecker> cardNetworkCheckerProvider) {
    return new CardNumberFormatter_Factory(cardNetworkCheckerProvider);
  }

  public static CardNumberFormatter newInstance(CardNetworkWithPatternChecker cardNetworkChecker) {
    return new CardNumberFormatter(cardNetworkChecker);
  }
}
