/*
 * Builds CartViewModel instances from a caller-supplied SavedStateHandle plus four dependencies
 * held as providers. Setup goes through create or the constructor. Each get then draws the router,
 * store config, cart-info use case and metrica from their providers and passes them, with the
 * handle, to newInstance, which invokes the view model constructor.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.impl.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.inapps.base.presentation.features.cart.impl.cases.GetCartInfoFlowUseCase;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;
import com.yandex.pay.inapps.core.network.metrica.Metrica;

import dagger.internal.DaggerGenerated;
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
    "cast",
    "deprecation",
})
public final class CartViewModel_Factory {
  private final Provider<FullscreenRouter> routerProvider;

  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<GetCartInfoFlowUseCase> getCartInfoFlowUseCaseProvider;

  private final Provider<Metrica> metricaProvider;

  public CartViewModel_Factory(Provider<FullscreenRouter> routerProvider,
      Provider<StoreConfig> storeConfigProvider,
      Provider<GetCartInfoFlowUseCase> getCartInfoFlowUseCaseProvider,
      Provider<Metrica> metricaProvider) {
    this.routerProvider = routerProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.getCartInfoFlowUseCaseProvider = getCartInfoFlowUseCaseProvider;
    this.metricaProvider = metricaProvider;
  }

  // The handle goes third, after router and storeConfig, because that is where the view model
  // constructor expects it. For example, get(h) becomes new CartViewModel(router, storeConfig, h,
  // useCase, metrica). Nothing is cached, so two calls produce two view models.
  public CartViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(routerProvider.get(), storeConfigProvider.get(), savedStateHandle, getCartInfoFlowUseCaseProvider.get(), metricaProvider.get());
  }

  // No caching: each call returns a separate factory over the given providers.
  public static CartViewModel_Factory create(Provider<FullscreenRouter> routerProvider,
      Provider<StoreConfig> storeConfigProvider,
      Provider<GetCartInfoFlowUseCase> getCartInfoFlowUseCaseProvider,
      Provider<Metrica> metricaProvider) {
    return new CartViewModel_Factory(routerProvider, storeConfigProvider, getCartInfoFlowUseCaseProvider, metricaProvider);
  }

  public static CartViewModel newInstance(FullscreenRouter router, StoreConfig storeConfig,
      SavedStateHandle savedStateHandle, GetCartInfoFlowUseCase getCartInfoFlowUseCase,
      Metrica metrica) {
    return new CartViewModel(router, storeConfig, savedStateHandle, getCartInfoFlowUseCase, metrica);
  }
}
