/*
 * Builds CardInputContinuousViewModelGraph instances from two injected providers, a
 * CardBindingInteractor and a BottomSheetRouter. create stores them, and get resolves both on each
 * call and passes them to newInstance. CardInputContinuousViewModelGraph_Factory_Impl uses get to
 * serve the graph's Factory interface. Unlike the other view model factories in this document, it
 * takes no StoreConfig.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.cardinput;

import com.yandex.pay.inapps.base.core.usecases.cardbinding.CardBindingInteractor;
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardInputContinuousViewModelGraph_Factory {
  private final Provider<CardBindingInteractor> cardBindingInteractorProvider;

  private final Provider<BottomSheetRouter> routerProvider;

  public CardInputContinuousViewModelGraph_Factory(
      Provider<CardBindingInteractor> cardBindingInteractorProvider,
      Provider<BottomSheetRouter> routerProvider) {
    this.cardBindingInteractorProvider = cardBindingInteractorProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Resolves the interactor before the router, the order that newInstance and the graph
   * constructor expect. Both values come from providers, so no runtime argument is needed.
   */
  public CardInputContinuousViewModelGraph get() {
    return newInstance(cardBindingInteractorProvider.get(), routerProvider.get());
  }

  public static CardInputContinuousViewModelGraph_Factory create(
      Provider<CardBindingInteractor> cardBindingInteractorProvider,
      Provider<BottomSheetRouter> routerProvider) {
    return new CardInputContinuousViewModelGraph_Factory(cardBindingInteractorProvider, routerProvider);
  }

  public static CardInputContinuousViewModelGraph newInstance(
      CardBindingInteractor cardBindingInteractor, BottomSheetRouter router) {
    return new CardInputContinuousViewModelGraph(cardBindingInteractor, router);
  }
}
