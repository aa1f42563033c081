/*
 * Builds AddCardViewModel instances from fifteen dependencies, each taken from a stored
 * javax.inject provider. The constructor or static create captures the providers, and get resolves
 * all fifteen in declaration order. get passes them to newInstance, which calls the
 * AddCardViewModel constructor with the same argument order. The dependencies cover store
 * configuration, bottom-sheet navigation, card binding, card-number and expiration-date formatting
 * and parsing, validation, NFC hint caching, analytics, auth and snackbar emission.
 * AddCardViewModel_Factory_Impl exposes this class through AddCardViewModel.Factory.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard;

import com.yandex.pay.inapps.base.core.usecases.cardbinding.CardBindingInteractor;
import com.yandex.pay.inapps.base.core.usecases.cards.GetCardsUseCase;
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

/**
 * The only state is the fifteen final provider references, so one factory can be reused. Every get
 * call constructs a distinct view model.
 */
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
    "nullness:initialization.field.uninitialized"
})
public final class AddCardViewModel_Factory {
  // The class holds providers, not values, so each dependency is resolved only when a view model
  // is built. Any caching or per-call creation is left to the provider itself.
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<BottomSheetRouter> routerProvider;

  private final Provider<CardBindingInteractor> cardBindingInteractorProvider;

  private final Provider<ValidationFacade> validationFacadeProvider;

  private final Provider<NetworkImageFacade> networkImageFacadeProvider;

  private final Provider<CardNumberFormatter> cardNumberFormatterProvider;

  private final Provider<ExpirationDateFormatter> expirationDateFormatterProvider;

  private final Provider<ExpirationDateParser> expirationDateParserProvider;

  private final Provider<GetCardsUseCase> getCardsUseCaseProvider;

  private final Provider<FeaturesFactoriesHolder> featuresFactoriesHolderProvider;

  private final Provider<PopupNfcHintCache> popupNfcHintCacheProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<SecurityCodeTypeStringFacade> securityCodeTypeStringFacadeProvider;

  private final Provider<AuthFeature> authFeatureProvider;

  private final Provider<SnackbarDataEmitter> snackbarDataEmitterProvider;

  // Assigns each provider to its field of the same name without checks. A null provider is
  // accepted here and only surfaces when get calls it.
  public AddCardViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<BottomSheetRouter> routerProvider,
      Provider<CardBindingInteractor> cardBindingInteractorProvider,
      Provider<ValidationFacade> validationFacadeProvider,
      Provider<NetworkImageFacade> networkImageFacadeProvider,
      Provider<CardNumberFormatter> cardNumberFormatterProvider,
      Provider<ExpirationDateFormatter> expirationDateFormatterProvider,
      Provider<ExpirationDateParser> expirationDateParserProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<FeaturesFactoriesHolder> featuresFactoriesHolderProvider,
      Provider<PopupNfcHintCache> popupNfcHintCacheProvider, Provider<Metrica> metricaProvider,
      Provider<SecurityCodeTypeStringFacade> securityCodeTypeStringFacadeProvider,
      Provider<AuthFeature> authFeatureProvider,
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
    this.featuresFactoriesHolderProvider = featuresFactoriesHolderProvider;
    this.popupNfcHintCacheProvider = popupNfcHintCacheProvider;
    this.metricaProvider = metricaProvider;
    this.securityCodeTypeStringFacadeProvider = securityCodeTypeStringFacadeProvider;
    this.authFeatureProvider = authFeatureProvider;
    this.snackbarDataEmitterProvider = snackbarDataEmitterProvider;
  }

  // The argument list follows newInstance's parameter order exactly. Because Java evaluates
  // arguments left to right, storeConfigProvider is asked first and snackbarDataEmitterProvider
  // last. If any provider throws, the remaining ones are never asked and no view model is built.
  public AddCardViewModel get() {
    return newInstance(storeConfigProvider.get(), routerProvider.get(), cardBindingInteractorProvider.get(), validationFacadeProvider.get(), networkImageFacadeProvider.get(), cardNumberFormatterProvider.get(), expirationDateFormatterProvider.get(), expirationDateParserProvider.get(), getCardsUseCaseProvider.get(), featuresFactoriesHolderProvider.get(), popupNfcHintCacheProvider.get(), metricaProvider.get(), securityCodeTypeStringFacadeProvider.get(), authFeatureProvider.get(), snackbarDataEmitterProvider.get());
  }

  // Takes the same parameters as the constructor and returns a new factory on each call, with no
  // caching or checks.
  public static AddCardViewModel_Factory create(Provider<StoreConfig> storeConfigProvider,
      Provider<BottomSheetRouter> routerProvider,
      Provider<CardBindingInteractor> cardBindingInteractorProvider,
      Provider<ValidationFacade> validationFacadeProvider,
      Provider<NetworkImageFacade> networkImageFacadeProvider,
      Provider<CardNumberFormatter> cardNumberFormatterProvider,
      Provider<ExpirationDateFormatter> expirationDateFormatterProvider,
      Provider<ExpirationDateParser> expirationDateParserProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<FeaturesFactoriesHolder> featuresFactoriesHolderProvider,
      Provider<PopupNfcHintCache> popupNfcHintCacheProvider, Provider<Metrica> metricaProvider,
      Provider<SecurityCodeTypeStringFacade> securityCodeTypeStringFacadeProvider,
      Provider<AuthFeature> authFeatureProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider) {
    return new AddCardViewModel_Factory(storeConfigProvider, routerProvider, cardBindingInteractorProvider, validationFacadeProvider, networkImageFacadeProvider, cardNumberFormatterProvider, expirationDateFormatterProvider, expirationDateParserProvider, getCardsUseCaseProvider, featuresFactoriesHolderProvider, popupNfcHintCacheProvider, metricaProvider, securityCodeTypeStringFacadeProvider, authFeatureProvider, snackbarDataEmitterProvider);
  }

  // Takes all fifteen values already resolved and passes them unchanged, in the same order, to the
  // AddCardViewModel constructor, so no providers are involved.
  public static AddCardViewModel newInstance(StoreConfig storeConfig, BottomSheetRouter router,
      CardBindingInteractor cardBindingInteractor, ValidationFacade validationFacade,
      NetworkImageFacade networkImageFacade, CardNumberFormatter cardNumberFormatter,
      ExpirationDateFormatter expirationDateFormatter, ExpirationDateParser expirationDateParser,
      GetCardsUseCase getCardsUseCase, FeaturesFactoriesHolder featuresFactoriesHolder,
      PopupNfcHintCache popupNfcHintCache, Metrica metrica,
      SecurityCodeTypeStringFacade securityCodeTypeStringFacade, AuthFeature authFeature,
      SnackbarDataEmitter snackbarDataEmitter) {
    return new AddCardViewModel(storeConfig, router, cardBindingInteractor, validationFacade, networkImageFacade, cardNumberFormatter, expirationDateFormatter, expirationDateParser, getCardsUseCase, featuresFactoriesHolder, popupNfcHintCache, metrica, securityCodeTypeStringFacade, authFeature, snackbarDataEmitter);
  }
}
