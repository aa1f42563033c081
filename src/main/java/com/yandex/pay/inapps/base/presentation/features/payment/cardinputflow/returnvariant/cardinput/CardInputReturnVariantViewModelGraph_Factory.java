/*
 * Builds CardInputReturnVariantViewModelGraph objects from four providers: card binding
 * interactor, fullscreen router, variant screens and snackbar emitter. get() reads each provider
 * once, in that order, and passes the values to newInstance, which calls the constructor directly.
 * CardInputReturnVariantViewModelGraph_Factory_Impl routes its create() through get(). Unlike the
 * get() of CardInputReturnVariantViewModel_Factory in the same package, this get() takes no value
 * from the caller, so everything the graph receives comes from the providers.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.cardinput;

import com.yandex.pay.inapps.base.core.usecases.cardbinding.CardBindingInteractor;
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter;
import com.yandex.pay.inapps.base.presentation.navigation.IVariantScreensProvider;
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;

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
public final class CardInputReturnVariantViewModelGraph_Factory {
  private final Provider<CardBindingInteractor> cardBindingInteractorProvider;

  private final Provider<FullscreenRouter> routerProvider;

  // Holds a Provider of IVariantScreensProvider, not the screens provider itself; get() unwraps it
  // once for each graph.
  private final Provider<IVariantScreensProvider> variantScreensProvider;

  private final Provider<SnackbarDataEmitter> snackbarDataEmitterProvider;

  public CardInputReturnVariantViewModelGraph_Factory(
      Provider<CardBindingInteractor> cardBindingInteractorProvider,
      Provider<FullscreenRouter> routerProvider,
      Provider<IVariantScreensProvider> variantScreensProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider) {
    this.cardBindingInteractorProvider = cardBindingInteractorProvider;
    this.routerProvider = routerProvider;
    this.variantScreensProvider = variantScreensProvider;
    this.snackbarDataEmitterProvider = snackbarDataEmitterProvider;
  }

  public CardInputReturnVariantViewModelGraph get() {
    // Each call makes four provider lookups and one new graph; if a lookup throws, the later
    // providers are skipped and nothing is constructed.
    return newInstance(cardBindingInteractorProvider.get(), routerProvider.get(), variantScreensProvider.get(), snackbarDataEmitterProvider.get());
  }

  public static CardInputReturnVariantViewModelGraph_Factory create(
      Provider<CardBindingInteractor> cardBindingInteractorProvider,
      Provider<FullscreenRouter> routerProvider,
      Provider<IVariantScreensProvider> variantScreensProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider) {
    // The four Provider parameters have distinct type arguments, so swapped arguments fail to
    // compile.
    return new CardInputReturnVariantViewModelGraph_Factory(cardBindingInteractorProvider, routerProvider, variantScreensProvider, snackbarDataEmitterProvider);
  }

  public static CardInputReturnVariantViewModelGraph newInstance(
      CardBindingInteractor cardBindingInteractor, FullscreenRouter router,
      IVariantScreensProvider variantScreensProvider, SnackbarDataEmitter snackbarDataEmitter) {
    return new CardInputReturnVariantViewModelGraph(cardBindingInteractor, router, variantScreensProvider, snackbarDataEmitter);
  }
}
