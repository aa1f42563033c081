/*
 * Builds SplitInfoViewModel instances from a router provider and a store config provider, plus a
 * SavedStateHandle that the caller supplies for each view model. get(handle) resolves both
 * providers at call time and passes them, with the handle, to newInstance. newInstance calls the
 * constructor in the order router, store config, handle.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.split.splitinfo.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplitInfoViewModel_Factory {
  private final Provider<FullscreenRouter> routerProvider;

  private final Provider<StoreConfig> storeConfigProvider;

  public SplitInfoViewModel_Factory(Provider<FullscreenRouter> routerProvider,
      Provider<StoreConfig> storeConfigProvider) {
    this.routerProvider = routerProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  /**
   * The handle does not come from a provider, so it can differ on each call while the other two
   * dependencies come from their bindings.
   */
  public SplitInfoViewModel get(SavedStateHandle handle) {
    return newInstance(routerProvider.get(), storeConfigProvider.get(), handle);
  }

  public static SplitInfoViewModel_Factory create(Provider<FullscreenRouter> routerProvider,
      Provider<StoreConfig> storeConfigProvider) {
    return new SplitInfoViewModel_Factory(routerProvider, storeConfigProvider);
  }

  public static SplitInfoViewModel newInstance(FullscreenRouter router, StoreConfig storeConfig,
      SavedStateHandle handle) {
    return new SplitInfoViewModel(router, storeConfig, handle);
  }
}
