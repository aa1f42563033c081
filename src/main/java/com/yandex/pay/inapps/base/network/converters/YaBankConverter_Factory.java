/*
 * Gives Dagger YaBankConverter instances with no dependencies, through one stateless factory
 * shared via create().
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
public final class YaBankConverter_Factory implements Factory<YaBankConverter> {
  @Override
  public YaBankConverter get() {
    // Constructs a distinct converter on every call; nothing is stored.
    return newInstance();
  }

  public static YaBankConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YaBankConverter newInstance() {
    return new YaBankConverter();
  }

  // Lazily initialised by the JVM, once, when create() first touches this holder.
  private static final class InstanceHolder {
    private static final YaBankConverter_Factory INSTANCE = new YaBankConverter_Factory();
  }
}
