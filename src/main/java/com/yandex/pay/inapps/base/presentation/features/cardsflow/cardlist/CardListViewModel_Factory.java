/*
 * Builds CardListViewModel instances from a SavedStateHandle supplied on each call plus five
 * dependencies drawn from providers held since construction. A caller gets the factory through
 * create or the constructor, then calls get with a handle. get pulls one object from each provider
 * and passes them, with the handle, to newInstance, which calls the view model constructor. Only
 * the provider references are kept, so one factory can serve any number of get calls and nothing
 * from one view model carries over to the next.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.inapps.base.core.usecases.cards.GetCardsUseCase;
import com.yandex.pay.inapps.base.core.usecases.cards.GetCurrentCardsSizeUseCase;
import com.yandex.pay.inapps.base.core.usecases.cards.SelectCardUseCase;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
})
public final class CardListViewModel_Factory {
  // The five provider fields are assigned once in the constructor and read only by get. None is
  // checked for null there, so a null provider fails on the first get call rather than at
  // construction.
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<FullscreenRouter> routerProvider;

  private final Provider<GetCardsUseCase> getCardsUseCaseProvider;

  private final Provider<SelectCardUseCase> selectCardUseCaseProvider;

  private final Provider<GetCurrentCardsSizeUseCase> getCurrentCardsSizeUseCaseMyProvider;

  public CardListViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<FullscreenRouter> routerProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<SelectCardUseCase> selectCardUseCaseProvider,
      Provider<GetCurrentCardsSizeUseCase> getCurrentCardsSizeUseCaseMyProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.getCardsUseCaseProvider = getCardsUseCaseProvider;
    this.selectCardUseCaseProvider = selectCardUseCaseProvider;
    this.getCurrentCardsSizeUseCaseMyProvider = getCurrentCardsSizeUseCaseMyProvider;
  }

  // Each call asks every provider once, left to right in argument order. Providers that build
  // fresh objects therefore give each view model its own set, while providers returning a shared
  // instance hand the same object to all of them. The handle is not stored by the factory; it is
  // placed second, e.g. get(h) becomes newInstance(storeConfig, h, router, getCards, selectCard,
  // getCurrentCardsSize), to match the view model constructor.
  public CardListViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(storeConfigProvider.get(), savedStateHandle, routerProvider.get(), getCardsUseCaseProvider.get(), selectCardUseCaseProvider.get(), getCurrentCardsSizeUseCaseMyProvider.get());
  }

  // Static equivalent of the constructor; nothing is cached, so each call returns a separate
  // factory over the given providers.
  public static CardListViewModel_Factory create(Provider<StoreConfig> storeConfigProvider,
      Provider<FullscreenRouter> routerProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<SelectCardUseCase> selectCardUseCaseProvider,
      Provider<GetCurrentCardsSizeUseCase> getCurrentCardsSizeUseCaseMyProvider) {
    return new CardListViewModel_Factory(storeConfigProvider, routerProvider, getCardsUseCaseProvider, selectCardUseCaseProvider, getCurrentCardsSizeUseCaseMyProvider);
  }

  // Builds the view model from objects already in hand without touching any provider, and passes
  // exactly these references to the constructor.
  public static CardListViewModel newInstance(StoreConfig storeConfig,
      SavedStateHandle savedStateHandle, FullscreenRouter router, GetCardsUseCase getCardsUseCase,
      SelectCardUseCase selectCardUseCase, GetCurrentCardsSizeUseCase getCurrentCardsSizeUseCaseMy) {
    return new CardListViewModel(storeConfig, savedStateHandle, router, getCardsUseCase, selectCardUseCase, getCurrentCardsSizeUseCaseMy);
  }
}
