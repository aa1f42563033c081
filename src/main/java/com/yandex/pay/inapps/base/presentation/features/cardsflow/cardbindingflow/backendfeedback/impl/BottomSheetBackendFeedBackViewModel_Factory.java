/*
 * Builds BottomSheetBackendFeedBackViewModel instances for dependency injection from four
 * providers held in fields: a store config, a session id, a snackbar data emitter and a bottom
 * sheet router. The constructor and the static create method only store the providers, so nothing
 * is resolved until get runs. Each get call asks every provider for a value and passes the results
 * to newInstance, which is the single place that calls the view model constructor.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.backendfeedback.impl;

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
    "rawtypes"
})
public final class BottomSheetBackendFeedBackViewModel_Factory {
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<SessionId> sessionIdProvider;

  private final Provider<SnackbarDataEmitter> snackbarDataEmitterProvider;

  private final Provider<BottomSheetRouter> routerProvider;

  public BottomSheetBackendFeedBackViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<SessionId> sessionIdProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider,
      Provider<BottomSheetRouter> routerProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.snackbarDataEmitterProvider = snackbarDataEmitterProvider;
    this.routerProvider = routerProvider;
  }

  // Resolves all four providers on every call, left to right in argument order, so each view model
  // receives whatever the providers hand out at that moment. If any provider throws, the view
  // model constructor never runs.
  public BottomSheetBackendFeedBackViewModel get() {
    return newInstance(storeConfigProvider.get(), sessionIdProvider.get(), snackbarDataEmitterProvider.get(), routerProvider.get());
  }

  public static BottomSheetBackendFeedBackViewModel_Factory create(
      Provider<StoreConfig> storeConfigProvider, Provider<SessionId> sessionIdProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider,
      Provider<BottomSheetRouter> routerProvider) {
    return new BottomSheetBackendFeedBackViewModel_Factory(storeConfigProvider, sessionIdProvider, snackbarDataEmitterProvider, routerProvider);
  }

  // Static, so a caller that already holds the four dependencies can build the view model without
  // providers. Its parameter order must match the view model constructor, and get relies on the
  // same order.
  public static BottomSheetBackendFeedBackViewModel newInstance(StoreConfig storeConfig,
      SessionId sessionId, SnackbarDataEmitter snackbarDataEmitter, BottomSheetRouter router) {
    return new BottomSheetBackendFeedBackViewModel(storeConfig, sessionId, snackbarDataEmitter, router);
  }
}
