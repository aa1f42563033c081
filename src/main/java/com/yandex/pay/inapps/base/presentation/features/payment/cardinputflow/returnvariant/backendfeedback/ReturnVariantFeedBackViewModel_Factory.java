/*
 * Builds ReturnVariantFeedBackViewModel objects. The constructor or create stores six providers,
 * and get() reads one value from each in parameter order and hands them to newInstance, which
 * calls the view model constructor. ReturnVariantFeedBackViewModel_Factory_Impl calls get() on
 * every create() of the Factory interface, so the providers are consulted again for each view
 * model. Whether the router, session id or repository are shared between view models depends on
 * how those providers are bound.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.backendfeedback;

import com.yandex.pay.inapps.base.api.MerchantData;
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter;
import com.yandex.pay.inapps.base.data.repositories.order.OrderByUrlDetailsRepository;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;
import com.yandex.pay.inapps.core.network.models.session.SessionId;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a ReturnVariantFeedBackViewModel from six providers. Each get() call constructs a new
 * view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReturnVariantFeedBackViewModel_Factory {
  // Final and assigned once in the constructor; none of the six provider fields is read anywhere
  // except get().
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<FullscreenRouter> routerProvider;

  private final Provider<SessionId> sessionIdProvider;

  private final Provider<SnackbarDataEmitter> snackbarDataEmitterProvider;

  private final Provider<OrderByUrlDetailsRepository> orderRepositoryProvider;

  private final Provider<MerchantData> merchantDataProvider;

  public ReturnVariantFeedBackViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<FullscreenRouter> routerProvider, Provider<SessionId> sessionIdProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider,
      Provider<OrderByUrlDetailsRepository> orderRepositoryProvider,
      Provider<MerchantData> merchantDataProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.snackbarDataEmitterProvider = snackbarDataEmitterProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.merchantDataProvider = merchantDataProvider;
  }

  public ReturnVariantFeedBackViewModel get() {
    // Arguments are evaluated left to right, so storeConfigProvider is asked first and
    // merchantDataProvider last; if any get() throws, the later providers are not called and no
    // view model is made.
    return newInstance(storeConfigProvider.get(), routerProvider.get(), sessionIdProvider.get(), snackbarDataEmitterProvider.get(), orderRepositoryProvider.get(), merchantDataProvider.get());
  }

  public static ReturnVariantFeedBackViewModel_Factory create(
      Provider<StoreConfig> storeConfigProvider, Provider<FullscreenRouter> routerProvider,
      Provider<SessionId> sessionIdProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider,
      Provider<OrderByUrlDetailsRepository> orderRepositoryProvider,
      Provider<MerchantData> merchantDataProvider) {
    // All six Provider parameters carry different type arguments, so a reordered call site fails
    // to compile rather than passing, say, the session id provider where the router provider
    // belongs.
    return new ReturnVariantFeedBackViewModel_Factory(storeConfigProvider, routerProvider, sessionIdProvider, snackbarDataEmitterProvider, orderRepositoryProvider, merchantDataProvider);
  }

  // Direct construction for callers that already hold all six values.
  public static ReturnVariantFeedBackViewModel newInstance(StoreConfig storeConfig,
      FullscreenRouter router, SessionId sessionId, SnackbarDataEmitter snackbarDataEmitter,
      OrderByUrlDetailsRepository orderRepository, MerchantData merchantData) {
    return new ReturnVariantFeedBackViewModel(storeConfig, router, sessionId, snackbarDataEmitter, orderRepository, merchantData);
  }
}
