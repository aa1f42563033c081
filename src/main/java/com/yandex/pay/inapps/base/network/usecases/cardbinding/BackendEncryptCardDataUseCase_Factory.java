/*
 * Builds BackendEncryptCardDataUseCase from an Android Context, a Trust environment and coroutine
 * dispatchers. The three providers are kept from construction. Each get() reads one value from
 * each provider and passes them to newInstance, which returns a fresh, unscoped use case per call.
 */
package com.yandex.pay.inapps.base.network.usecases.cardbinding;

import android.content.Context;

import com.yandex.pay.inapps.core.network.models.trust.TrustEnvironment;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.yandex.pay.inapps.core.di.context.ApplicationContext")
@DaggerGenerated
public final class BackendEncryptCardDataUseCase_Factory implements Factory<BackendEncryptCardDataUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<TrustEnvironment> trustEnvironmentProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public BackendEncryptCardDataUseCase_Factory(Provider<Context> contextProvider,
      Provider<TrustEnvironment> trustEnvironmentProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.trustEnvironmentProvider = trustEnvironmentProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public BackendEncryptCardDataUseCase get() {
    return newInstance(contextProvider.get(), trustEnvironmentProvider.get(), coroutineDispatchersProvider.get());
  }

  public static BackendEncryptCardDataUseCase_Factory create(Provider<Context> contextProvider,
      Provider<TrustEnvironment> trustEnvironmentProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new BackendEncryptCardDataUseCase_Factory(contextProvider, trustEnvironmentProvider, coroutineDispatchersProvider);
  }

  /**
   * Arguments go in the order context, environment, dispatchers, which differs from the
   * dispatchers-first order of the other factories in this package. Callers that use this method
   * directly must follow this order.
   */
  public static BackendEncryptCardDataUseCase newInstance(Context context,
      TrustEnvironment trustEnvironment, CoroutineDispatchers coroutineDispatchers) {
    return new BackendEncryptCardDataUseCase(context, trustEnvironment, coroutineDispatchers);
  }
}
