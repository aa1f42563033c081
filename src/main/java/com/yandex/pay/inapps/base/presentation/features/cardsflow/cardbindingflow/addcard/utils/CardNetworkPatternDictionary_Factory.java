/*
 * Supplies CardNetworkPatternDictionary objects through Dagger's Factory interface. The factory
 * takes no dependencies, so a single shared factory instance serves every caller, and the fragment
 * scope name is kept only as metadata.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CardNetworkPatternDictionary_Factory implements Factory<CardNetworkPatternDictionary> {
  /**
   * Delegates to newInstance, so each call builds a fresh dictionary; this class keeps no cached
   * copy to hand back.
   */
  @Override
  public CardNetworkPatternDictionary get() {
    return newInstance();
  }

  public static CardNetworkPatternDictionary_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardNetworkPatternDictionary newInstance() {
    return new CardNetworkPatternDictionary();
  }

  /**
   * The holder class is initialized only on first access from create, so the single factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CardNetworkPatternDictionary_Factory INSTANCE = new CardNetworkPatternDictionary_Factory();
  }
}
