/*
 * Builds ExternalLinkViewModel instances by combining a SavedStateHandle supplied on each call
 * with three injected providers: StoreConfig, FullscreenRouter and WebViewFacadeProvider. create
 * stores the providers. get resolves them when invoked and hands everything to newInstance in
 * constructor order. ExternalLinkViewModel_Factory_Impl calls get with the handle it receives.
 */
package com.yandex.pay.inapps.base.presentation.features.externallink;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;
import com.yandex.pay.inapps.feature.webview.api.WebViewFacadeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalLinkViewModel_Factory {
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<FullscreenRouter> routerProvider;

  /**
   * The field holds a Provider of WebViewFacadeProvider, so get calls it once to obtain the
   * WebViewFacadeProvider object itself.
   */
  private final Provider<WebViewFacadeProvider> webViewFacadeProvider;

  public ExternalLinkViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<FullscreenRouter> routerProvider,
      Provider<WebViewFacadeProvider> webViewFacadeProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.webViewFacadeProvider = webViewFacadeProvider;
  }

  /**
   * The handle comes from the caller rather than a provider. It is placed second, between the
   * store config and the router, to match the newInstance signature; the providers are invoked
   * left to right around it.
   */
  public ExternalLinkViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(storeConfigProvider.get(), savedStateHandle, routerProvider.get(), webViewFacadeProvider.get());
  }

  public static ExternalLinkViewModel_Factory create(
      Provider<StoreConfig> storeConfigProvider, Provider<FullscreenRouter> routerProvider,
      Provider<WebViewFacadeProvider> webViewFacadeProvider) {
    return new ExternalLinkViewModel_Factory(storeConfigProvider, routerProvider, webViewFacadeProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing the providers.
   * Its order, with savedStateHandle second, differs from the provider order in create.
   */
  public static ExternalLinkViewModel newInstance(StoreConfig storeConfig,
      SavedStateHandle savedStateHandle, FullscreenRouter router,
      WebViewFacadeProvider webViewFacadeProvider) {
    return new ExternalLinkViewModel(storeConfig, savedStateHandle, router, webViewFacadeProvider);
  }
}
