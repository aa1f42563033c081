/*
 * Builds CardContinuousVariant3DSViewModel objects from six injected providers. The constructor or
 * create stores the providers, get() takes one value from each and passes them to newInstance, and
 * newInstance calls the view model constructor. The providers are held unchanged and read only
 * inside get(), so what each view model receives depends on how each Provider is bound.
 * CardContinuousVariant3DSViewModel_Factory_Impl forwards its create() to get(), so the argument
 * order for the view model is fixed here.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.confirm3ds;

import com.yandex.pay.inapps.base.core.usecases.cardbinding.CardBindingInteractor;
import com.yandex.pay.inapps.base.presentation.navigation.ISharedScreensSetup;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter;
import com.yandex.pay.inapps.core.network.metrica.Metrica;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardContinuousVariant3DSViewModel_Factory {
  // All six fields are final and set once in the constructor, so a factory stays tied to one set
  // of providers for its whole life and reads them again on every get().
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<ISharedScreensSetup> sharedScreensSetupProvider;

  private final Provider<CardBindingInteractor> cardBindingInteractorProvider;

  private final Provider<WebViewFacadeProvider> webViewFacadeProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<BottomSheetRouter> routerProvider;

  public CardContinuousVariant3DSViewModel_Factory(
      Provider<StoreConfig> storeConfigProvider,
      Provider<ISharedScreensSetup> sharedScreensSetupProvider,
      Provider<CardBindingInteractor> cardBindingInteractorProvider,
      Provider<WebViewFacadeProvider> webViewFacadeProvider, Provider<Metrica> metricaProvider,
      Provider<BottomSheetRouter> routerProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.sharedScreensSetupProvider = sharedScreensSetupProvider;
    this.cardBindingInteractorProvider = cardBindingInteractorProvider;
    this.webViewFacadeProvider = webViewFacadeProvider;
    this.metricaProvider = metricaProvider;
    this.routerProvider = routerProvider;
  }

  public CardContinuousVariant3DSViewModel get() {
    // Java evaluates these six get() calls left to right, so the providers are asked in parameter
    // order; if one throws, the later providers are not called and no view model is built.
    return newInstance(storeConfigProvider.get(), sharedScreensSetupProvider.get(), cardBindingInteractorProvider.get(), webViewFacadeProvider.get(), metricaProvider.get(), routerProvider.get());
  }

  public static CardContinuousVariant3DSViewModel_Factory create(
      Provider<StoreConfig> storeConfigProvider,
      Provider<ISharedScreensSetup> sharedScreensSetupProvider,
      Provider<CardBindingInteractor> cardBindingInteractorProvider,
      Provider<WebViewFacadeProvider> webViewFacadeProvider, Provider<Metrica> metricaProvider,
      Provider<BottomSheetRouter> routerProvider) {
    // Every Provider parameter has a distinct type argument, and generic types are invariant, so
    // providers passed in swapped positions fail to compile instead of being wired into the wrong
    // place.
    return new CardContinuousVariant3DSViewModel_Factory(storeConfigProvider, sharedScreensSetupProvider, cardBindingInteractorProvider, webViewFacadeProvider, metricaProvider, routerProvider);
  }

  public static CardContinuousVariant3DSViewModel newInstance(StoreConfig storeConfig,
      ISharedScreensSetup sharedScreensSetup, CardBindingInteractor cardBindingInteractor,
      WebViewFacadeProvider webViewFacadeProvider, Metrica metrica, BottomSheetRouter router) {
    return new CardContinuousVariant3DSViewModel(storeConfig, sharedScreensSetup, cardBindingInteractor, webViewFacadeProvider, metrica, router);
  }
}
