/*
 * Supplies RemoteConfigImpl to Dagger by taking four dependencies from held providers (the
 * dependencies bundle, coroutine scopes, the config provider and the reporter) and passing them to
 * newInstance, which calls the constructor. The public constructor and create() build the factory
 * the same way, and each get() call constructs a new RemoteConfigImpl.
 */
package com.yandex.pay.inapps.data.remoteconfig;

import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes;
import com.yandex.pay.inapps.data.remoteconfig.metrica.RemoteConfigReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigImpl_Factory implements Factory<RemoteConfigImpl> {
  private final Provider<RemoteConfigDependencies> remoteConfigDependenciesProvider;

  private final Provider<CoroutineScopes> coroutineScopesProvider;

  private final Provider<RemoteConfigProvider> configProvider;

  private final Provider<RemoteConfigReporter> metricaReporterProvider;

  public RemoteConfigImpl_Factory(
      Provider<RemoteConfigDependencies> remoteConfigDependenciesProvider,
      Provider<CoroutineScopes> coroutineScopesProvider,
      Provider<RemoteConfigProvider> configProvider,
      Provider<RemoteConfigReporter> metricaReporterProvider) {
    this.remoteConfigDependenciesProvider = remoteConfigDependenciesProvider;
    this.coroutineScopesProvider = coroutineScopesProvider;
    this.configProvider = configProvider;
    this.metricaReporterProvider = metricaReporterProvider;
  }

  @Override
  public RemoteConfigImpl get() {
    // Each provider's get() runs, in constructor parameter order, before the object is built, so
    // an exception from any of them stops construction and no RemoteConfigImpl is created.
    return newInstance(remoteConfigDependenciesProvider.get(), coroutineScopesProvider.get(), configProvider.get(), metricaReporterProvider.get());
  }

  public static RemoteConfigImpl_Factory create(
      Provider<RemoteConfigDependencies> remoteConfigDependenciesProvider,
      Provider<CoroutineScopes> coroutineScopesProvider,
      Provider<RemoteConfigProvider> configProvider,
      Provider<RemoteConfigReporter> metricaReporterProvider) {
    return new RemoteConfigImpl_Factory(remoteConfigDependenciesProvider, coroutineScopesProvider, configProvider, metricaReporterProvider);
  }

  // Accepts already resolved instances, so code holding concrete objects can build
  // RemoteConfigImpl without wrapping them in providers; get() uses this same path.
  public static RemoteConfigImpl newInstance(RemoteConfigDependencies remoteConfigDependencies,
      CoroutineScopes coroutineScopes, RemoteConfigProvider configProvider,
      RemoteConfigReporter metricaReporter) {
    return new RemoteConfigImpl(remoteConfigDependencies, coroutineScopes, configProvider, metricaReporter);
  }
}
