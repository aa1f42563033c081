/*
 * Creates BackendUpdateUserSettingsUseCase objects from providers for dispatchers, YPayApi and a
 * UserSettingsConverter. Building the factory only records the providers. get() resolves them and
 * hands the values to newInstance, which calls the use case constructor.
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
public final class BackendUpdateUserSettingsUseCase_Factory implements Factory<BackendUpdateUserSettingsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  /**
   * Comes after the API provider here, the reverse of the get settings factory, so every parameter
   * list in this class keeps the order dispatchers, API, converter.
   */
  private final Provider<UserSettingsConverter> converterProvider;

  public BackendUpdateUserSettingsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider, Provider<UserSettingsConverter> converterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  /**
   * Builds a separate use case on every call and asks each provider again.
   */
  @Override
  public BackendUpdateUserSettingsUseCase get() {
    return newInstance(dispatchersProvider.get(), apiProvider.get(), converterProvider.get());
  }

  public static BackendUpdateUserSettingsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<UserSettingsConverter> converterProvider) {
    return new BackendUpdateUserSettingsUseCase_Factory(dispatchersProvider, apiProvider, converterProvider);
  }

  /**
   * Lets callers that hold resolved values build the use case without any provider.
   */
  public static BackendUpdateUserSettingsUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api, UserSettingsConverter converter) {
    return new BackendUpdateUserSettingsUseCase(dispatchers, api, converter);
  }
}
