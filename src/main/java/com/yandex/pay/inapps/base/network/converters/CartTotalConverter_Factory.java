/*
 * Supplies CartTotalConverter objects, which take no dependencies, through Dagger's Factory
 * interface, with create() returning one shared factory.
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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class CartTotalConverter_Factory implements Factory<CartTotalConverter> {
  @Override
  public CartTotalConverter get() {
    // Every call returns a new CartTotalConverter instead of a cached one.
    return newInstance();
  }

  public static CartTotalConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartTotalConverter newInstance() {
    return new CartTotalConverter();
  }

  // The holder class defers building INSTANCE until create() is first called, and JVM class
  // loading guarantees a single instance.
  private static final class InstanceHolder {
    private static final CartTotalConverter_Factory INSTANCE = new CartTotalConverter_Factory();
  }
}
