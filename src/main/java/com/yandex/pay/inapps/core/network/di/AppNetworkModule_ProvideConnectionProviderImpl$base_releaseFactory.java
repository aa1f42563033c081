/*
 * Builds ConnectionProviderImpl from a Context: get() reads the Context from contextProvider and
 * passes it to AppNetworkModule's method. This is the type the NetworkConnection and
 * NetworkConnectionObserver factories take from their providers. Each get() calls the module
 * again, because the factory itself keeps nothing.
 */
package com.yandex.pay.inapps.core.network.di;

import android.content.Context;

import com.yandex.pay.inapps.core.network.connectivity.ConnectionProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SdkScope")
@QualifierMetadata("com.yandex.pay.inapps.core.di.context.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppNetworkModule_ProvideConnectionProviderImpl$base_releaseFactory implements Factory<ConnectionProviderImpl> {
  private final AppNetworkModule module;

  private final Provider<Context> contextProvider;

  public AppNetworkModule_ProvideConnectionProviderImpl$base_releaseFactory(
      AppNetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionProviderImpl get() {
    return provideConnectionProviderImpl$base_release(module, contextProvider.get());
  }

  public static AppNetworkModule_ProvideConnectionProviderImpl$base_releaseFactory create(
      AppNetworkModule module, Provider<Context> contextProvider) {
    return new AppNetworkModule_ProvideConnectionProviderImpl$base_releaseFactory(module, contextProvider);
  }

  public static ConnectionProviderImpl provideConnectionProviderImpl$base_release(
      AppNetworkModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionProviderImpl$base_release(context));
  }
}
