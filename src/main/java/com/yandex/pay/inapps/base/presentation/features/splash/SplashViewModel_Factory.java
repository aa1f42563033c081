/*
 * Dagger factory for the splash screen's view model, holding one provider per dependency. get
 * reads all nine providers and passes the results to newInstance, which calls the SplashViewModel
 * constructor. create is the static route a component uses to build this factory.
 * SplashViewModel_Factory_Impl wraps one instance and calls get on every create. The only state is
 * the nine final provider fields. Whether two view models share a dependency depends on how each
 * provider is scoped, not on this class.
 */
package com.yandex.pay.inapps.base.presentation.features.splash;

import com.yandex.pay.inapps.PaymentData;
import com.yandex.pay.inapps.base.api.MerchantData;
import com.yandex.pay.inapps.base.core.repositories.cards.UserPaymentMethodsRepository;
import com.yandex.pay.inapps.base.core.usecases.user.GetUserDetailsUseCase;
import com.yandex.pay.inapps.base.data.repositories.order.OrderByUrlDetailsRepository;
import com.yandex.pay.inapps.base.presentation.navigation.IVariantScreensProvider;
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds SplashViewModel; every parameter comes from a provider, read at each get.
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
public final class SplashViewModel_Factory {
  // Each provider is set once by the constructor and read on every get. The fields follow the
  // argument order that newInstance and the SplashViewModel constructor expect.
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<FullscreenRouter> routerProvider;

  private final Provider<PaymentData> paymentDataProvider;

  private final Provider<MerchantData> merchantDataProvider;

  private final Provider<OrderByUrlDetailsRepository> orderRepositoryProvider;

  private final Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  private final Provider<IAuthFacade> authFacadeProvider;

  private final Provider<UserPaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<IVariantScreensProvider> variantScreensProviderProvider;

  // Nothing here checks for null. A null provider goes unnoticed until get dereferences it and
  // throws NullPointerException.
  public SplashViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<FullscreenRouter> routerProvider,
      Provider<PaymentData> paymentDataProvider,
      Provider<MerchantData> merchantDataProvider,
      Provider<OrderByUrlDetailsRepository> orderRepositoryProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<IAuthFacade> authFacadeProvider,
      Provider<UserPaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<IVariantScreensProvider> variantScreensProviderProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.paymentDataProvider = paymentDataProvider;
    this.merchantDataProvider = merchantDataProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.variantScreensProviderProvider = variantScreensProviderProvider;
  }

  // Arguments are evaluated left to right, storeConfigProvider first and
  // variantScreensProviderProvider last. If one provider throws, the providers after it are never
  // read and no view model is built. Two calls give two separate view models.
  public SplashViewModel get() {
    return newInstance(storeConfigProvider.get(), routerProvider.get(), paymentDataProvider.get(), merchantDataProvider.get(), orderRepositoryProvider.get(), getUserDetailsUseCaseProvider.get(), authFacadeProvider.get(), paymentMethodsRepositoryProvider.get(), variantScreensProviderProvider.get());
  }

  // Only forwards to the constructor. The component uses this static method so it never calls the
  // constructor directly.
  public static SplashViewModel_Factory create(Provider<StoreConfig> storeConfigProvider,
      Provider<FullscreenRouter> routerProvider,
      Provider<PaymentData> paymentDataProvider,
      Provider<MerchantData> merchantDataProvider,
      Provider<OrderByUrlDetailsRepository> orderRepositoryProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<IAuthFacade> authFacadeProvider,
      Provider<UserPaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<IVariantScreensProvider> variantScreensProviderProvider) {
    return new SplashViewModel_Factory(storeConfigProvider, routerProvider, paymentDataProvider, merchantDataProvider, orderRepositoryProvider, getUserDetailsUseCaseProvider, authFacadeProvider, paymentMethodsRepositoryProvider, variantScreensProviderProvider);
  }

  // Takes values already resolved, for a caller that has instances in hand. It adds no checks, so
  // the arguments must keep the constructor's order.
  public static SplashViewModel newInstance(StoreConfig storeConfig,
      FullscreenRouter router,
      PaymentData paymentData,
      MerchantData merchantData,
      OrderByUrlDetailsRepository orderRepository,
      GetUserDetailsUseCase getUserDetailsUseCase,
      IAuthFacade authFacade,
      UserPaymentMethodsRepository paymentMethodsRepository,
      IVariantScreensProvider variantScreensProvider) {
    return new SplashViewModel(storeConfig, router, paymentData, merchantData, orderRepository, getUserDetailsUseCase, authFacade, paymentMethodsRepository, variantScreensProvider);
  }
}
