/*
 * Provides DiscountsConverter objects to Dagger; get() and newInstance() both construct a new
 * converter with no arguments, while create() returns one shared, stateless factory.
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
public final class DiscountsConverter_Factory implements Factory<DiscountsConverter> {
  @Override
  public DiscountsConverter get() {
    // Each call yields a distinct object, so callers that need one shared converter must keep it
    // themselves.
    return newInstance();
  }

  public static DiscountsConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscountsConverter newInstance() {
    return new DiscountsConverter();
  }

  // Lazy holder: INSTANCE exists only after create() first touches this class.
  private static final class InstanceHolder {
    private static final DiscountsConverter_Factory INSTANCE = new DiscountsConverter_Factory();
  }
}
