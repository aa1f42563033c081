/*
 * Assembles BackendSyncCardUseCase from six dependencies: dispatchers, a YPayApi client, three
 * converters for user cards, cards and bank logos, and a BaseConfig. The factory holds one
 * provider per dependency. get() resolves them in declaration order and forwards them to
 * newInstance, which calls the use case constructor in that same order. No value is cached between
 * calls, so each get() yields a separate use case, and the converters it receives are whatever
 * their own providers return.
 */
package com.yandex.pay.inapps.base.network.usecases.cardbinding;

import com.yandex.pay.inapps.base.core.models.config.BaseConfig;
import com.yandex.pay.inapps.base.network.converters.BankLogosConverter;
import com.yandex.pay.inapps.base.network.converters.CardConverter;
import com.yandex.pay.inapps.base.network.converters.UserCardConverter;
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
public final class BackendSyncCardUseCase_Factory implements Factory<BackendSyncCardUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  private final Provider<UserCardConverter> userCardConverterProvider;

  private final Provider<CardConverter> cardConverterProvider;

  private final Provider<BankLogosConverter> bankLogosConverterProvider;

  /**
   * The config comes from its own provider, so get() receives whatever BaseConfig that binding
   * yields at the moment of the call.
   */
  private final Provider<BaseConfig> configProvider;

  public BackendSyncCardUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider, Provider<UserCardConverter> userCardConverterProvider,
      Provider<CardConverter> cardConverterProvider,
      Provider<BankLogosConverter> bankLogosConverterProvider,
      Provider<BaseConfig> configProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.userCardConverterProvider = userCardConverterProvider;
    this.cardConverterProvider = cardConverterProvider;
    this.bankLogosConverterProvider = bankLogosConverterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BackendSyncCardUseCase get() {
    // Providers are called in order, and if any one throws, the ones after it are not called and
    // no use case is built.
    return newInstance(dispatchersProvider.get(), apiProvider.get(), userCardConverterProvider.get(), cardConverterProvider.get(), bankLogosConverterProvider.get(), configProvider.get());
  }

  public static BackendSyncCardUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<UserCardConverter> userCardConverterProvider,
      Provider<CardConverter> cardConverterProvider,
      Provider<BankLogosConverter> bankLogosConverterProvider,
      Provider<BaseConfig> configProvider) {
    return new BackendSyncCardUseCase_Factory(dispatchersProvider, apiProvider, userCardConverterProvider, cardConverterProvider, bankLogosConverterProvider, configProvider);
  }

  /**
   * The three converter parameters have distinct types, so the compiler rejects a swapped order
   * instead of wiring them wrongly.
   */
  public static BackendSyncCardUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api,
      UserCardConverter userCardConverter, CardConverter cardConverter,
      BankLogosConverter bankLogosConverter, BaseConfig config) {
    return new BackendSyncCardUseCase(dispatchers, api, userCardConverter, cardConverter, bankLogosConverter, config);
  }
}
