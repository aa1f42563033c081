/*
 * Supplies BrowserDataConverter objects, which take no dependencies, through Dagger's Factory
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
public final class BrowserDataConverter_Factory implements Factory<BrowserDataConverter> {
  @Override
  public BrowserDataConverter get() {
    // Each get() returns a new BrowserDataConverter; the factory itself holds no state.
    return newInstance();
  }

  public static BrowserDataConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrowserDataConverter newInstance() {
    return new BrowserDataConverter();
  }

  // Lazy holder: INSTANCE is built when create() first touches this class, and only once, because
  // of JVM class initialisation.
  private static final class InstanceHolder {
    private static final BrowserDataConverter_Factory INSTANCE = new BrowserDataConverter_Factory();
  }
}
