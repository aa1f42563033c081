/*
 * Builds SplitErrorViewModel instances from three injected Dagger providers: a StoreConfig, a
 * FullscreenRouter and a TfaCodeChallengeFailedCache. The static create stores the providers in a
 * new factory. Each get call then resolves all three at that moment and passes them to
 * newInstance, which calls the view model constructor. SplitErrorViewModel_Factory_Impl wraps this
 * class to serve the SplitErrorViewModel.Factory interface.
 */
package com.yandex.pay.inapps.base.presentation.features.error.split;

import com.yandex.pay.inapps.base.core.repositories.tfa.TfaCodeChallengeFailedCache;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplitErrorViewModel_Factory {
  /**
   * Providers are kept unresolved, so nothing is fetched until get runs. The constructor, create,
   * get and newInstance all use the same order: store config, router, cache.
   */
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<FullscreenRouter> routerProvider;

  private final Provider<TfaCodeChallengeFailedCache> tfaCodeChallengeFailedCacheProvider;

  public SplitErrorViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<FullscreenRouter> routerProvider,
      Provider<TfaCodeChallengeFailedCache> tfaCodeChallengeFailedCacheProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.tfaCodeChallengeFailedCacheProvider = tfaCodeChallengeFailedCacheProvider;
  }

  /**
   * Calls get on every provider each time it runs, so whether two view models share a router or
   * cache depends on how those bindings are scoped, not on this factory.
   */
  public SplitErrorViewModel get() {
    return newInstance(storeConfigProvider.get(), routerProvider.get(), tfaCodeChallengeFailedCacheProvider.get());
  }

  public static SplitErrorViewModel_Factory create(
      Provider<StoreConfig> storeConfigProvider, Provider<FullscreenRouter> routerProvider,
      Provider<TfaCodeChallengeFailedCache> tfaCodeChallengeFailedCacheProvider) {
    return new SplitErrorViewModel_Factory(storeConfigProvider, routerProvider, tfaCodeChallengeFailedCacheProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, skipping the
   * providers. In this class it is the only call to the view model constructor.
   */
  public static SplitErrorViewModel newInstance(StoreConfig storeConfig, FullscreenRouter router,
      TfaCodeChallengeFailedCache tfaCodeChallengeFailedCache) {
    return new SplitErrorViewModel(storeConfig, router, tfaCodeChallengeFailedCache);
  }
}
