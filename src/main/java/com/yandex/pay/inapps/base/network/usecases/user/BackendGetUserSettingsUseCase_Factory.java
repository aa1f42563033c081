/*
 * Produces BackendGetUserSettingsUseCase objects from providers for dispatchers, a
 * UserSettingsConverter and YPayApi. The providers are held unresolved until get() is called.
 * get() reads each one and passes the values to newInstance, where the use case constructor is
 * called.
 */
package com.yandex.pay.inapps.base.network.usecases.user;

import com.yandex.pay.inapps.base.network.converters.UserSettingsConverter;
import com.yandex.pay.inapps.core.network.api.pay.YPayApi;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackendGetUserSettingsUseCase_Factory implements Factory<BackendGetUserSettingsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Comes second, before the API provider, and the constructor, create and newInstance all keep
   * that order; the update settings factory puts the converter last instead.
   */
  private final Provider<UserSettingsConverter> userSettingsConverterProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendGetUserSettingsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserSettingsConverter> userSettingsConverterProvider,
      Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.userSettingsConverterProvider = userSettingsConverterProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Each call resolves the three providers again and returns a new use case.
   */
  @Override
  public BackendGetUserSettingsUseCase get() {
    return newInstance(dispatchersProvider.get(), userSettingsConverterProvider.get(), apiProvider.get());
  }

  public static BackendGetUserSettingsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserSettingsConverter> userSettingsConverterProvider,
      Provider<YPayApi> apiProvider) {
    return new BackendGetUserSettingsUseCase_Factory(dispatchersProvider, userSettingsConverterProvider, apiProvider);
  }

  /**
   * Builds the use case directly from values that are already resolved; no provider is read.
   */
  public static BackendGetUserSettingsUseCase newInstance(CoroutineDispatchers dispatchers,
      UserSettingsConverter userSettingsConverter, YPayApi api) {
    return new BackendGetUserSettingsUseCase(dispatchers, userSettingsConverter, api);
  }
}
