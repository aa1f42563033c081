/*
 * Supplies the Serializer binding: get() takes a KotlinSerializer from kotlinSerializerProvider,
 * and AppNetworkModule's method returns it as a Serializer. Code that asks for Serializer thus
 * gets whatever that method builds from the KotlinSerializer, and every get() asks the provider
 * and the module anew.
 */
package com.yandex.pay.inapps.core.network.di;

import com.yandex.pay.inapps.core.network.serializer.Serializer;
import com.yandex.pay.inapps.core.network.serializer.kotlin.KotlinSerializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked with SdkScope in the metadata, but the factory itself caches nothing, so get() alone does
 * no reuse.
 */
@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SdkScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppNetworkModule_ProvidesKotlinSerializer$base_releaseFactory implements Factory<Serializer> {
  private final AppNetworkModule module;

  private final Provider<KotlinSerializer> kotlinSerializerProvider;

  public AppNetworkModule_ProvidesKotlinSerializer$base_releaseFactory(
      AppNetworkModule module, Provider<KotlinSerializer> kotlinSerializerProvider) {
    this.module = module;
    this.kotlinSerializerProvider = kotlinSerializerProvider;
  }

  @Override
  public Serializer get() {
    return providesKotlinSerializer$base_release(module, kotlinSerializerProvider.get());
  }

  public static AppNetworkModule_ProvidesKotlinSerializer$base_releaseFactory create(
      AppNetworkModule module, Provider<KotlinSerializer> kotlinSerializerProvider) {
    return new AppNetworkModule_ProvidesKotlinSerializer$base_releaseFactory(module, kotlinSerializerProvider);
  }

  public static Serializer providesKotlinSerializer$base_release(AppNetworkModule instance,
      KotlinSerializer kotlinSerializer) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesKotlinSerializer$base_release(kotlinSerializer));
  }
}
