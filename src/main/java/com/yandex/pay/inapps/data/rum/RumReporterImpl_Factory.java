/*
 * Lets Dagger build RumReporterImpl. It keeps a Provider of CoroutineDispatchers, and each get()
 * builds a new RumReporterImpl, so each one makes its own coroutine scope.
 */
package com.yandex.pay.inapps.data.rum;

import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RumReporterImpl_Factory implements Factory<RumReporterImpl> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public RumReporterImpl_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public RumReporterImpl get() {
    // The dispatchers are fetched from the provider on each call, never when the factory is
    // constructed.
    return newInstance(coroutineDispatchersProvider.get());
  }

  // Gives the same result as calling the constructor.
  public static RumReporterImpl_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new RumReporterImpl_Factory(coroutineDispatchersProvider);
  }

  // Builds directly from dispatchers already at hand, bypassing the provider.
  public static RumReporterImpl newInstance(CoroutineDispatchers coroutineDispatchers) {
    return new RumReporterImpl(coroutineDispatchers);
  }
}
