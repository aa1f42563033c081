/*
 * Supplies ExpirationDateParser objects that take no constructor arguments, through the one
 * factory instance that create always returns.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ExpirationDateParser_Factory implements Factory<ExpirationDateParser> {
  /**
   * Nothing is cached here: each call constructs a new parser through newInstance.
   */
  @Override
  public ExpirationDateParser get() {
    return newInstance();
  }

  public static ExpirationDateParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpirationDateParser newInstance() {
    return new ExpirationDateParser();
  }

  /**
   * Initialized on first access, which defers building the shared factory until create runs.
   */
  private static final class InstanceHolder {
    private static final ExpirationDateParser_Factory INSTANCE = new ExpirationDateParser_Factory();
  }
}
