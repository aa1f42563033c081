/*
 * Produces MetadataConverter objects for Dagger with no dependencies; one shared factory from
 * create() serves every request.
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
public final class MetadataConverter_Factory implements Factory<MetadataConverter> {
  @Override
  public MetadataConverter get() {
    // A new converter per call, built via newInstance().
    return newInstance();
  }

  public static MetadataConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MetadataConverter newInstance() {
    return new MetadataConverter();
  }

  // Lazily created on the first create() call; the JVM guarantees a single initialisation.
  private static final class InstanceHolder {
    private static final MetadataConverter_Factory INSTANCE = new MetadataConverter_Factory();
  }
}
