/*
 * Supplies the SSLContextCreator that both OkHttpClient factories take as an input, building it
 * from the Environment through the module. get() resolves the environment first and then calls the
 * static method, which rejects a null creator.
 */
package com.yandex.pay.inapps.core.network.di;

import com.yandex.pay.inapps.core.network.models.environment.Environment;
import com.yandex.pay.inapps.core.network.ssl.SSLContextCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
public final class SessionNetworkModule_ProvideSslContentCreator$base_releaseFactory implements Factory<SSLContextCreator> {
  private final SessionNetworkModule module;

  // The creator is built from the environment value handed in here; no other input reaches the
  // module method.
  private final Provider<Environment> environmentProvider;

  public SessionNetworkModule_ProvideSslContentCreator$base_releaseFactory(
      SessionNetworkModule module, Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public SSLContextCreator get() {
    // Each call asks the module for a new creator, because this factory caches nothing.
    return provideSslContentCreator$base_release(module, environmentProvider.get());
  }

  public static SessionNetworkModule_ProvideSslContentCreator$base_releaseFactory create(
      SessionNetworkModule module, Provider<Environment> environmentProvider) {
    // Only wraps the arguments; neither the module nor the provider is called here.
    return new SessionNetworkModule_ProvideSslContentCreator$base_releaseFactory(module, environmentProvider);
  }

  public static SSLContextCreator provideSslContentCreator$base_release(
      SessionNetworkModule instance, Environment environment) {
    // A null creator from the module raises a NullPointerException instead of reaching the client
    // builders.
    return Preconditions.checkNotNullFromProvides(instance.provideSslContentCreator$base_release(environment));
  }
}
