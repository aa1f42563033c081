/*
 * Builds AddCardConfirm3DSViewModel instances for dependency injection from four providers: a
 * store config, a card binding interactor, a web view facade provider and a bottom sheet router.
 * Construction is deferred, because create and the constructor only store the providers. Each get
 * call resolves them in argument order and hands the values to newInstance, the one place that
 * calls the view model constructor.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.confirm3ds;

import com.yandex.pay.inapps.base.core.usecases.cardbinding.CardBindingInteractor;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter;
import com.yandex.pay.inapps.feature.webview.api.WebViewFacadeProvider;

import dagger.internal.DaggerGenerated;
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
public final class AddCardConfirm3DSViewModel_Factory {
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<CardBindingInteractor> cardBindingInteractorProvider;

  // Holds a provider of WebViewFacadeProvider. Calling get on this field yields the
  // WebViewFacadeProvider object itself, which is passed to the view model as is.
  private final Provider<WebViewFacadeProvider> webViewFacadeProvider;

  private final Provider<BottomSheetRouter> routerProvider;

  public AddCardConfirm3DSViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<CardBindingInteractor> cardBindingInteractorProvider,
      Provider<WebViewFacadeProvider> webViewFacadeProvider,
      Provider<BottomSheetRouter> routerProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.cardBindingInteractorProvider = cardBindingInteractorProvider;
    this.webViewFacadeProvider = webViewFacadeProvider;
    this.routerProvider = routerProvider;
  }

  public AddCardConfirm3DSViewModel get() {
    // Every call builds a separate view model. The four providers are asked for values left to
    // right, and an exception from any of them means no view model is created.
    return newInstance(storeConfigProvider.get(), cardBindingInteractorProvider.get(), webViewFacadeProvider.get(), routerProvider.get());
  }

  public static AddCardConfirm3DSViewModel_Factory create(
      Provider<StoreConfig> storeConfigProvider,
      Provider<CardBindingInteractor> cardBindingInteractorProvider,
      Provider<WebViewFacadeProvider> webViewFacadeProvider,
      Provider<BottomSheetRouter> routerProvider) {
    return new AddCardConfirm3DSViewModel_Factory(storeConfigProvider, cardBindingInteractorProvider, webViewFacadeProvider, routerProvider);
  }

  // Lets callers that already hold the dependencies build the view model directly. Changing the
  // constructor's parameters means updating this signature and get together.
  public static AddCardConfirm3DSViewModel newInstance(StoreConfig storeConfig,
      CardBindingInteractor cardBindingInteractor, WebViewFacadeProvider webViewFacadeProvider,
      BottomSheetRouter router) {
    return new AddCardConfirm3DSViewModel(storeConfig, cardBindingInteractor, webViewFacadeProvider, router);
  }
}
