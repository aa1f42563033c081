/*
 * Supplies CartItemQuantityConverter objects, which take no dependencies, through Dagger's Factory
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
public final class CartItemQuantityConverter_Factory implements Factory<CartItemQuantityConverter> {
  @Override
  public CartItemQuantityConverter get() {
    // Each get() constructs a new CartItemQuantityConverter; nothing is cached between calls.
    return newInstance();
  }

  public static CartItemQuantityConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartItemQuantityConverter newInstance() {
    return new CartItemQuantityConverter();
  }

  // INSTANCE is created the first time create() loads this holder class, and JVM class
  // initialisation guarantees it is created once.
  private static final class InstanceHolder {
    private static final CartItemQuantityConverter_Factory INSTANCE = new CartItemQuantityConverter_Factory();
  }
}
