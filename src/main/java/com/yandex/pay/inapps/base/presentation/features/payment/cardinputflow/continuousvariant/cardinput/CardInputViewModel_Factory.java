/*
 * Builds CardInputViewModel instances from sixteen injected providers plus a SavedStateHandle
 * supplied on each call. create stores the providers in a new factory. get resolves every provider
 * at call time, places the handle third, and passes the seventeen values to newInstance, which
 * calls the view model constructor. CardInputViewModel_Factory_Impl calls get with the handle it
 * receives.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.cardinput;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.inapps.base.core.usecases.cardbinding.CardBindingInteractor;
import com.yandex.pay.inapps.base.core.usecases.cards.GetCardsUseCase;
import com.yandex.pay.inapps.base.core.usecases.user.GetUserDetailsUseCase;
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter;
import com.yandex.pay.inapps.base.data.repositories.nfc.PopupNfcHintCache;
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNumberFormatter;
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateFormatter;
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateParser;
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.NetworkImageFacade;
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.SecurityCodeTypeStringFacade;
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.ValidationFacade;
import com.yandex.pay.inapps.core.di.feature.FeaturesFactoriesHolder;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter;
import com.yandex.pay.inapps.core.network.metrica.Metrica;
import com.yandex.pay.inapps.feature.auth.api.AuthFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardInputViewModel_Factory {
  /**
   * Each field stays an unresolved provider, so constructing the factory creates none of the
   * dependencies. The sixteen fields are listed in the same order as the constructor and create
   * parameters.
   */
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<BottomSheetRouter> routerProvider;

  private final Provider<CardBindingInteractor> cardBindingInteractorProvider;

  private final Provider<ValidationFacade> validationFacadeProvider;

  private final Provider<NetworkImageFacade> networkImageFacadeProvider;

  private final Provider<CardNumberFormatter> cardNumberFormatterProvider;

  private final Provider<ExpirationDateFormatter> expirationDateFormatterProvider;

  private final Provider<ExpirationDateParser> expirationDateParserProvider;

  /**
   * Provider fields like this one are resolved again on every get call, so binding scope, not this
   * factory, decides whether two view models share an instance.
   */
  private final Provider<GetCardsUseCase> getCardsUseCaseProvider;

  private final Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  private final Provider<FeaturesFactoriesHolder> featuresFactoriesHolderProvider;

  private final Provider<PopupNfcHintCache> popupNfcHintCacheProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<AuthFeature> authFeatureProvider;

  private final Provider<SecurityCodeTypeStringFacade> securityCodeTypeStringFacadeProvider;

  private final Provider<SnackbarDataEmitter> snackbarDataEmitterProvider;

  /**
   * Accepts only providers. The SavedStateHandle does not appear here because it is supplied per
   * call through get.
   */
  public CardInputViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<BottomSheetRouter> routerProvider,
      Provider<CardBindingInteractor> cardBindingInteractorProvider,
      Provider<ValidationFacade> validationFacadeProvider,
      Provider<NetworkImageFacade> networkImageFacadeProvider,
      Provider<CardNumberFormatter> cardNumberFormatterProvider,
      Provider<ExpirationDateFormatter> expirationDateFormatterProvider,
      Provider<ExpirationDateParser> expirationDateParserProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<FeaturesFactoriesHolder> featuresFactoriesHolderProvider,
      Provider<PopupNfcHintCache> popupNfcHintCacheProvider, Provider<Metrica> metricaProvider,
      Provider<AuthFeature> authFeatureProvider,
      Provider<SecurityCodeTypeStringFacade> securityCodeTypeStringFacadeProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.cardBindingInteractorProvider = cardBindingInteractorProvider;
    this.validationFacadeProvider = validationFacadeProvider;
    this.networkImageFacadeProvider = networkImageFacadeProvider;
    this.cardNumberFormatterProvider = cardNumberFormatterProvider;
    this.expirationDateFormatterProvider = expirationDateFormatterProvider;
    this.expirationDateParserProvider = expirationDateParserProvider;
    this.getCardsUseCaseProvider = getCardsUseCaseProvider;
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
    this.featuresFactoriesHolderProvider = featuresFactoriesHolderProvider;
    this.popupNfcHintCacheProvider = popupNfcHintCacheProvider;
    this.metricaProvider = metricaProvider;
    this.authFeatureProvider = authFeatureProvider;
    this.securityCodeTypeStringFacadeProvider = securityCodeTypeStringFacadeProvider;
    this.snackbarDataEmitterProvider = snackbarDataEmitterProvider;
  }

  /**
   * One call makes sixteen provider get calls and inserts savedStateHandle between the router and
   * the card binding interactor, giving newInstance its seventeen arguments. Java evaluates
   * arguments left to right, so the providers run in field order, from store config to snackbar
   * emitter, and any side effects in them happen in that sequence.
   */
  public CardInputViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(storeConfigProvider.get(), routerProvider.get(), savedStateHandle, cardBindingInteractorProvider.get(), validationFacadeProvider.get(), networkImageFacadeProvider.get(), cardNumberFormatterProvider.get(), expirationDateFormatterProvider.get(), expirationDateParserProvider.get(), getCardsUseCaseProvider.get(), getUserDetailsUseCaseProvider.get(), featuresFactoriesHolderProvider.get(), popupNfcHintCacheProvider.get(), metricaProvider.get(), authFeatureProvider.get(), securityCodeTypeStringFacadeProvider.get(), snackbarDataEmitterProvider.get());
  }

  /**
   * A static entry point with the same sixteen provider parameters as the constructor. It only
   * wraps them and resolves nothing.
   */
  public static CardInputViewModel_Factory create(Provider<StoreConfig> storeConfigProvider,
      Provider<BottomSheetRouter> routerProvider,
      Provider<CardBindingInteractor> cardBindingInteractorProvider,
      Provider<ValidationFacade> validationFacadeProvider,
      Provider<NetworkImageFacade> networkImageFacadeProvider,
      Provider<CardNumberFormatter> cardNumberFormatterProvider,
      Provider<ExpirationDateFormatter> expirationDateFormatterProvider,
      Provider<ExpirationDateParser> expirationDateParserProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<FeaturesFactoriesHolder> featuresFactoriesHolderProvider,
      Provider<PopupNfcHintCache> popupNfcHintCacheProvider, Provider<Metrica> metricaProvider,
      Provider<AuthFeature> authFeatureProvider,
      Provider<SecurityCodeTypeStringFacade> securityCodeTypeStringFacadeProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider) {
    return new CardInputViewModel_Factory(storeConfigProvider, routerProvider, cardBindingInteractorProvider, validationFacadeProvider, networkImageFacadeProvider, cardNumberFormatterProvider, expirationDateFormatterProvider, expirationDateParserProvider, getCardsUseCaseProvider, getUserDetailsUseCaseProvider, featuresFactoriesHolderProvider, popupNfcHintCacheProvider, metricaProvider, authFeatureProvider, securityCodeTypeStringFacadeProvider, snackbarDataEmitterProvider);
  }

  /**
   * Takes resolved dependencies, so it can build a view model without any providers. Its order is
   * the constructor order, which differs from the provider order in create only by
   * savedStateHandle in third place.
   */
  public static CardInputViewModel newInstance(StoreConfig storeConfig, BottomSheetRouter router,
      SavedStateHandle savedStateHandle, CardBindingInteractor cardBindingInteractor,
      ValidationFacade validationFacade, NetworkImageFacade networkImageFacade,
      CardNumberFormatter cardNumberFormatter, ExpirationDateFormatter expirationDateFormatter,
      ExpirationDateParser expirationDateParser, GetCardsUseCase getCardsUseCase,
      GetUserDetailsUseCase getUserDetailsUseCase, FeaturesFactoriesHolder featuresFactoriesHolder,
      PopupNfcHintCache popupNfcHintCache, Metrica metrica, AuthFeature authFeature,
      SecurityCodeTypeStringFacade securityCodeTypeStringFacade,
      SnackbarDataEmitter snackbarDataEmitter) {
    return new CardInputViewModel(storeConfig, router, savedStateHandle, cardBindingInteractor, validationFacade, networkImageFacade, cardNumberFormatter, expirationDateFormatter, expirationDateParser, getCardsUseCase, getUserDetailsUseCase, featuresFactoriesHolder, popupNfcHintCache, metrica, authFeature, securityCodeTypeStringFacade, snackbarDataEmitter);
  }
}
