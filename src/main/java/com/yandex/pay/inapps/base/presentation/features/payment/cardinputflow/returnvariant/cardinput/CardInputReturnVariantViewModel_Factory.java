/*
 * Builds CardInputReturnVariantViewModel objects from sixteen injected providers plus one
 * SavedStateHandle that the caller supplies on each get() call. The constructor or create stores
 * the providers. get() reads each one once and calls newInstance, which puts the handle third,
 * after the router and before the card binding interactor, and calls the view model constructor
 * with seventeen arguments. The saved state is never looked up through a provider here: it goes
 * from the caller straight into the view model.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.cardinput;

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
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;
import com.yandex.pay.inapps.core.network.metrica.Metrica;
import com.yandex.pay.inapps.feature.auth.api.AuthFeature;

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
public final class CardInputReturnVariantViewModel_Factory {
  // All sixteen provider fields are final, set only in the constructor and read only in get();
  // adding a dependency means a new field, constructor parameter, create parameter, newInstance
  // parameter and get() argument, each in the matching position.
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<FullscreenRouter> routerProvider;

  private final Provider<CardBindingInteractor> cardBindingInteractorProvider;

  private final Provider<ValidationFacade> validationFacadeProvider;

  private final Provider<NetworkImageFacade> networkImageFacadeProvider;

  // The number formatter, expiry formatter and expiry parser are separate providers, each queried
  // once per get(), although they sit side by side in every parameter list.
  private final Provider<CardNumberFormatter> cardNumberFormatterProvider;

  private final Provider<ExpirationDateFormatter> expirationDateFormatterProvider;

  private final Provider<ExpirationDateParser> expirationDateParserProvider;

  private final Provider<GetCardsUseCase> getCardsUseCaseProvider;

  private final Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  private final Provider<FeaturesFactoriesHolder> featuresFactoriesHolderProvider;

  private final Provider<PopupNfcHintCache> popupNfcHintCacheProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<AuthFeature> authFeatureProvider;

  private final Provider<SecurityCodeTypeStringFacade> securityCodeTypeStringFacadeProvider;

  private final Provider<SnackbarDataEmitter> snackbarDataEmitterProvider;

  // Parameter order follows the field order, and each Provider type argument is distinct, so a
  // wrong order in a caller fails to compile; SavedStateHandle is absent because it is an input
  // for each call, not a provider.
  public CardInputReturnVariantViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<FullscreenRouter> routerProvider,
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
    // The constructor only assigns and calls no provider, so a factory can be built before any of
    // its dependencies can be resolved.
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

  // savedStateHandle is passed through unchanged; this method adds no null test, so whatever the
  // caller gives, null included, reaches the view model constructor.
  public CardInputReturnVariantViewModel get(SavedStateHandle savedStateHandle) {
    // Arguments run left to right: storeConfigProvider and routerProvider are asked first, the
    // handle is inserted without a lookup, then the other fourteen providers follow in field
    // order, ending with snackbarDataEmitterProvider. One get() makes sixteen lookups, and a throw
    // in any of them skips the rest and builds nothing.
    return newInstance(storeConfigProvider.get(), routerProvider.get(), savedStateHandle, cardBindingInteractorProvider.get(), validationFacadeProvider.get(), networkImageFacadeProvider.get(), cardNumberFormatterProvider.get(), expirationDateFormatterProvider.get(), expirationDateParserProvider.get(), getCardsUseCaseProvider.get(), getUserDetailsUseCaseProvider.get(), featuresFactoriesHolderProvider.get(), popupNfcHintCacheProvider.get(), metricaProvider.get(), authFeatureProvider.get(), securityCodeTypeStringFacadeProvider.get(), snackbarDataEmitterProvider.get());
  }

  // Static counterpart of the constructor with the same sixteen parameters in the same order; it
  // reads no provider, so no dependency is resolved until get() runs.
  public static CardInputReturnVariantViewModel_Factory create(
      Provider<StoreConfig> storeConfigProvider, Provider<FullscreenRouter> routerProvider,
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
    return new CardInputReturnVariantViewModel_Factory(storeConfigProvider, routerProvider, cardBindingInteractorProvider, validationFacadeProvider, networkImageFacadeProvider, cardNumberFormatterProvider, expirationDateFormatterProvider, expirationDateParserProvider, getCardsUseCaseProvider, getUserDetailsUseCaseProvider, featuresFactoriesHolderProvider, popupNfcHintCacheProvider, metricaProvider, authFeatureProvider, securityCodeTypeStringFacadeProvider, snackbarDataEmitterProvider);
  }

  // Takes all seventeen values directly and touches no provider, so each call makes one view model
  // from exactly the objects given; the parameter order, with the handle third, mirrors the view
  // model constructor's.
  public static CardInputReturnVariantViewModel newInstance(StoreConfig storeConfig,
      FullscreenRouter router, SavedStateHandle savedStateHandle,
      CardBindingInteractor cardBindingInteractor, ValidationFacade validationFacade,
      NetworkImageFacade networkImageFacade, CardNumberFormatter cardNumberFormatter,
      ExpirationDateFormatter expirationDateFormatter, ExpirationDateParser expirationDateParser,
      GetCardsUseCase getCardsUseCase, GetUserDetailsUseCase getUserDetailsUseCase,
      FeaturesFactoriesHolder featuresFactoriesHolder, PopupNfcHintCache popupNfcHintCache,
      Metrica metrica, AuthFeature authFeature,
      SecurityCodeTypeStringFacade securityCodeTypeStringFacade,
      SnackbarDataEmitter snackbarDataEmitter) {
    return new CardInputReturnVariantViewModel(storeConfig, router, savedStateHandle, cardBindingInteractor, validationFacade, networkImageFacade, cardNumberFormatter, expirationDateFormatter, expirationDateParser, getCardsUseCase, getUserDetailsUseCase, featuresFactoriesHolder, popupNfcHintCache, metrica, authFeature, securityCodeTypeStringFacade, snackbarDataEmitter);
  }
}
