/*
 * Dagger factory for KotlinSerializer, which has no dependencies. The factory itself is a single
 * shared instance held in a nested class.
 */
package com.yandex.pay.inapps.core.network.serializer.kotlin;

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
    "KotlinInternalInJava"
})
public final class KotlinSerializer_Factory implements Factory<KotlinSerializer> {
  @Override
  public KotlinSerializer get() {
    // Only the factory is shared; each get() still builds a new KotlinSerializer.
    return newInstance();
  }

  // Returns the shared instance, which the JVM creates when InstanceHolder is first initialised.
  public static KotlinSerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KotlinSerializer newInstance() {
    return new KotlinSerializer();
  }

  private static final class InstanceHolder {
    private static final KotlinSerializer_Factory INSTANCE = new KotlinSerializer_Factory();
  }
}
