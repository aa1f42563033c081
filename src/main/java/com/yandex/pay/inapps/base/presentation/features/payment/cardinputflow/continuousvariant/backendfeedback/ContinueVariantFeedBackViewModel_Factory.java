/*
 * Builds ContinueVariantFeedBackViewModel from four providers that are stored at construction.
 * get() reads a value from every provider at call time and passes them to newInstance. newInstance
 * calls the constructor in this order: store config, session id, snackbar emitter, router.
 * create() is the static entry point that wires the providers in, and
 * ContinueVariantFeedBackViewModel_Factory_Impl calls get() on such a factory for each create.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.backendfeedback;

import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter;
import com.yandex.pay.inapps.core.network.models.session.SessionId;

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
public final class ContinueVariantFeedBackViewModel_Factory {
  // The providers are stored without being read; nothing is resolved until get() runs.
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<SessionId> sessionIdProvider;

  private final Provider<SnackbarDataEmitter> snackbarDataEmitterProvider;

  private final Provider<BottomSheetRouter> routerProvider;

  public ContinueVariantFeedBackViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<SessionId> sessionIdProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider,
      Provider<BottomSheetRouter> routerProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.snackbarDataEmitterProvider = snackbarDataEmitterProvider;
    this.routerProvider = routerProvider;
  }

  // Because the providers are read on each call, each provider decides whether view models share a
  // dependency. For example, a provider that always returns one router gives every view model that
  // same router.
  public ContinueVariantFeedBackViewModel get() {
    return newInstance(storeConfigProvider.get(), sessionIdProvider.get(), snackbarDataEmitterProvider.get(), routerProvider.get());
  }

  public static ContinueVariantFeedBackViewModel_Factory create(
      Provider<StoreConfig> storeConfigProvider, Provider<SessionId> sessionIdProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider,
      Provider<BottomSheetRouter> routerProvider) {
    return new ContinueVariantFeedBackViewModel_Factory(storeConfigProvider, sessionIdProvider, snackbarDataEmitterProvider, routerProvider);
  }

  // Calls the constructor directly with ready values and does not touch any provider.
  public static ContinueVariantFeedBackViewModel newInstance(StoreConfig storeConfig,
      SessionId sessionId, SnackbarDataEmitter snackbarDataEmitter, BottomSheetRouter router) {
    return new ContinueVariantFeedBackViewModel(storeConfig, sessionId, snackbarDataEmitter, router);
  }
}
