/*
 * Gives Dagger CurrencyCodeConverter instances that have no dependencies; the factory holds no
 * state, so create() can hand out one shared copy.
 */
package com.yandex.pay.inapps.base.network.converters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrencyCodeConverter_Factory implements Factory<CurrencyCodeConverter> {
  @Override
  public CurrencyCodeConverter get() {
    // Nothing is cached here: each call builds a fresh converter through newInstance().
    return newInstance();
  }

  public static CurrencyCodeConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrencyCodeConverter newInstance() {
    return new CurrencyCodeConverter();
  }

  // Built when this holder class is first loaded by create(); JVM class initialisation does that
  // exactly once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final CurrencyCodeConverter_Factory INSTANCE = new CurrencyCodeConverter_Factory();
  }
}
