/*
 * Builds PaymentViewModel from nineteen providers, one for each constructor parameter and in the
 * same order. The constructor and create only store the providers. get asks each provider for a
 * value and hands the values to newInstance, which calls the view model's constructor. The class
 * keeps no instance, so each get builds a new view model; whether its dependencies are new depends
 * on the providers.
 */
package com.yandex.pay.inapps.base.presentation.features.payment;

import com.yandex.pay.inapps.PaymentData;
import com.yandex.pay.inapps.base.api.MerchantData;
import com.yandex.pay.inapps.base.core.contracts.IPerfomanceLogger;
import com.yandex.pay.inapps.base.core.repositories.cards.SelectedPaymentMethodRepository;
import com.yandex.pay.inapps.base.core.repositories.cards.UserPaymentMethodsRepository;
import com.yandex.pay.inapps.base.core.repositories.cashback.CashbackBatchRepository;
import com.yandex.pay.inapps.base.core.usecases.cards.GetCardsUseCase;
import com.yandex.pay.inapps.base.core.usecases.network.cashback.RequestBoltCashbackBatchUseCase;
import com.yandex.pay.inapps.base.core.usecases.network.split.GetSplitPlansUseCase;
import com.yandex.pay.inapps.base.core.usecases.network.transaction.CheckTrxUseCase;
import com.yandex.pay.inapps.base.core.usecases.network.transaction.StartTrxUseCase;
import com.yandex.pay.inapps.base.core.usecases.user.GetUserDetailsUseCase;
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter;
import com.yandex.pay.inapps.base.data.repositories.order.OrderByUrlDetailsRepository;
import com.yandex.pay.inapps.base.presentation.features.cart.api.repository.CartInfoRepository;
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;
import com.yandex.pay.inapps.feature.webview.api.WebViewFacadeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds PaymentViewModel; every parameter comes from a provider, read at each get.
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
})
public final class PaymentViewModel_Factory {
  // Store configuration, passed to the base view model together with the initial PaymentState.
  private final Provider<StoreConfig> storeConfigProvider;

  // Router the view model uses to open the add-card sheet and the split info flow.
  private final Provider<FullscreenRouter> routerProvider;

  // Performance logger handed to the base view model.
  private final Provider<IPerfomanceLogger> performanceMetricsLoggerProvider;

  // Payment data whose metadata the view model attaches to every Success and Failure result.
  private final Provider<PaymentData> paymentDataProvider;

  // Merchant data whose id is used in the split plan and cashback requests and in the cart's
  // merchant info.
  private final Provider<MerchantData> merchantDataProvider;

  // Order source, read when loading and again at each payment start; a missing order stops either
  // one.
  private final Provider<OrderByUrlDetailsRepository> orderRepositoryProvider;

  // Source of the user's name and avatar for the sheet header.
  private final Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  // Lets saved payment methods be requested only for an authorized user.
  private final Provider<IAuthFacade> authFacadeProvider;

  // Saved methods: pay card, user cards and SBP tokens.
  private final Provider<UserPaymentMethodsRepository> paymentMethodsRepositoryProvider;

  // Cards bound in this session; the view model preselects the one bound last.
  private final Provider<GetCardsUseCase> getCardsUseCaseProvider;

  // Split plans, fetched only when the order allows split.
  private final Provider<GetSplitPlansUseCase> getSplitPlansUseCaseProvider;

  // Starts the transaction; if it fails, the view model restores the pay button.
  private final Provider<StartTrxUseCase> startTrxUseCaseProvider;

  // Polls the started transaction by id; each status is written to state.
  private final Provider<CheckTrxUseCase> checkTrxUseCaseProvider;

  // Snackbar channel for the error messages the fragment asks to show.
  private final Provider<SnackbarDataEmitter> snackbarDataEmitterProvider;

  // Cart info shared with the cart screen.
  private final Provider<CartInfoRepository> cartInfoRepositoryProvider;

  // Cashback request for the merchant and the order total.
  private final Provider<RequestBoltCashbackBatchUseCase> requestCashbackBatchUseCaseProvider;

  // Keeps the cashback batch, so a new selection can recompute points without another request.
  private final Provider<CashbackBatchRepository> cashbackBatchRepositoryProvider;

  // Shared selected payment method.
  private final Provider<SelectedPaymentMethodRepository> selectedPaymentMethodRepositoryProvider;

  // Delegate through which the view model implements WebViewFacadeProvider; the fragment gets its
  // challenge WebView from it.
  private final Provider<WebViewFacadeProvider> webViewFacadeProviderProvider;

  // Only stores the providers; no provider is called until get.
  public PaymentViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<FullscreenRouter> routerProvider,
      Provider<IPerfomanceLogger> performanceMetricsLoggerProvider,
      Provider<PaymentData> paymentDataProvider,
      Provider<MerchantData> merchantDataProvider,
      Provider<OrderByUrlDetailsRepository> orderRepositoryProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<IAuthFacade> authFacadeProvider,
      Provider<UserPaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<GetSplitPlansUseCase> getSplitPlansUseCaseProvider,
      Provider<StartTrxUseCase> startTrxUseCaseProvider,
      Provider<CheckTrxUseCase> checkTrxUseCaseProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider,
      Provider<CartInfoRepository> cartInfoRepositoryProvider,
      Provider<RequestBoltCashbackBatchUseCase> requestCashbackBatchUseCaseProvider,
      Provider<CashbackBatchRepository> cashbackBatchRepositoryProvider,
      Provider<SelectedPaymentMethodRepository> selectedPaymentMethodRepositoryProvider,
      Provider<WebViewFacadeProvider> webViewFacadeProviderProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.performanceMetricsLoggerProvider = performanceMetricsLoggerProvider;
    this.paymentDataProvider = paymentDataProvider;
    this.merchantDataProvider = merchantDataProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.getCardsUseCaseProvider = getCardsUseCaseProvider;
    this.getSplitPlansUseCaseProvider = getSplitPlansUseCaseProvider;
    this.startTrxUseCaseProvider = startTrxUseCaseProvider;
    this.checkTrxUseCaseProvider = checkTrxUseCaseProvider;
    this.snackbarDataEmitterProvider = snackbarDataEmitterProvider;
    this.cartInfoRepositoryProvider = cartInfoRepositoryProvider;
    this.requestCashbackBatchUseCaseProvider = requestCashbackBatchUseCaseProvider;
    this.cashbackBatchRepositoryProvider = cashbackBatchRepositoryProvider;
    this.selectedPaymentMethodRepositoryProvider = selectedPaymentMethodRepositoryProvider;
    this.webViewFacadeProviderProvider = webViewFacadeProviderProvider;
  }

  // Asks every provider for a value, in parameter order, on each call. Any change to the view
  // model's parameter list must be matched here, in the constructor, in create and in newInstance.
  public PaymentViewModel get() {
    return newInstance(storeConfigProvider.get(), routerProvider.get(), performanceMetricsLoggerProvider.get(), paymentDataProvider.get(), merchantDataProvider.get(), orderRepositoryProvider.get(), getUserDetailsUseCaseProvider.get(), authFacadeProvider.get(), paymentMethodsRepositoryProvider.get(), getCardsUseCaseProvider.get(), getSplitPlansUseCaseProvider.get(), startTrxUseCaseProvider.get(), checkTrxUseCaseProvider.get(), snackbarDataEmitterProvider.get(), cartInfoRepositoryProvider.get(), requestCashbackBatchUseCaseProvider.get(), cashbackBatchRepositoryProvider.get(), selectedPaymentMethodRepositoryProvider.get(), webViewFacadeProviderProvider.get());
  }

  // Static alternative to the constructor, taking the same nineteen providers in the same order.
  public static PaymentViewModel_Factory create(Provider<StoreConfig> storeConfigProvider,
      Provider<FullscreenRouter> routerProvider,
      Provider<IPerfomanceLogger> performanceMetricsLoggerProvider,
      Provider<PaymentData> paymentDataProvider,
      Provider<MerchantData> merchantDataProvider,
      Provider<OrderByUrlDetailsRepository> orderRepositoryProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<IAuthFacade> authFacadeProvider,
      Provider<UserPaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<GetSplitPlansUseCase> getSplitPlansUseCaseProvider,
      Provider<StartTrxUseCase> startTrxUseCaseProvider,
      Provider<CheckTrxUseCase> checkTrxUseCaseProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider,
      Provider<CartInfoRepository> cartInfoRepositoryProvider,
      Provider<RequestBoltCashbackBatchUseCase> requestCashbackBatchUseCaseProvider,
      Provider<CashbackBatchRepository> cashbackBatchRepositoryProvider,
      Provider<SelectedPaymentMethodRepository> selectedPaymentMethodRepositoryProvider,
      Provider<WebViewFacadeProvider> webViewFacadeProviderProvider) {
    return new PaymentViewModel_Factory(storeConfigProvider, routerProvider, performanceMetricsLoggerProvider, paymentDataProvider, merchantDataProvider, orderRepositoryProvider, getUserDetailsUseCaseProvider, authFacadeProvider, paymentMethodsRepositoryProvider, getCardsUseCaseProvider, getSplitPlansUseCaseProvider, startTrxUseCaseProvider, checkTrxUseCaseProvider, snackbarDataEmitterProvider, cartInfoRepositoryProvider, requestCashbackBatchUseCaseProvider, cashbackBatchRepositoryProvider, selectedPaymentMethodRepositoryProvider, webViewFacadeProviderProvider);
  }

  // Builds the view model from values already resolved. The view model's init starts loadContent
  // immediately, so each call begins reading the order, user and payment methods.
  public static PaymentViewModel newInstance(StoreConfig storeConfig,
      FullscreenRouter router,
      IPerfomanceLogger performanceMetricsLogger,
      PaymentData paymentData,
      MerchantData merchantData,
      OrderByUrlDetailsRepository orderRepository,
      GetUserDetailsUseCase getUserDetailsUseCase,
      IAuthFacade authFacade,
      UserPaymentMethodsRepository paymentMethodsRepository,
      GetCardsUseCase getCardsUseCase,
      GetSplitPlansUseCase getSplitPlansUseCase,
      StartTrxUseCase startTrxUseCase,
      CheckTrxUseCase checkTrxUseCase,
      SnackbarDataEmitter snackbarDataEmitter,
      CartInfoRepository cartInfoRepository,
      RequestBoltCashbackBatchUseCase requestCashbackBatchUseCase,
      CashbackBatchRepository cashbackBatchRepository,
      SelectedPaymentMethodRepository selectedPaymentMethodRepository,
      WebViewFacadeProvider webViewFacadeProvider) {
    return new PaymentViewModel(storeConfig, router, performanceMetricsLogger, paymentData, merchantData, orderRepository, getUserDetailsUseCase, authFacade, paymentMethodsRepository, getCardsUseCase, getSplitPlansUseCase, startTrxUseCase, checkTrxUseCase, snackbarDataEmitter, cartInfoRepository, requestCashbackBatchUseCase, cashbackBatchRepository, selectedPaymentMethodRepository, webViewFacadeProvider);
  }
}
