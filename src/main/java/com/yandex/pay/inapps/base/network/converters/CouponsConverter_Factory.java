/*
 * Supplies CouponsConverter objects to Dagger through the Factory interface; the converter needs
 * no constructor arguments, so every path ends in a plain no-argument construction.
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
public final class CouponsConverter_Factory implements Factory<CouponsConverter> {
  @Override
  public CouponsConverter get() {
    // Delegates to newInstance(), so each get() returns a separate converter.
    return newInstance();
  }

  public static CouponsConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponsConverter newInstance() {
    return new CouponsConverter();
  }

  // The JVM initialises this holder once, on the first create() call, which gives lazy creation of
  // the shared factory.
  private static final class InstanceHolder {
    private static final CouponsConverter_Factory INSTANCE = new CouponsConverter_Factory();
  }
}
