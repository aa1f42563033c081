/*
 * Builds NetworkSnackbarViewModel instances from four dependency providers: a store configuration,
 * a fullscreen router, a network connection observer and a network connection. The constructor and
 * the static create method only store the providers, and nothing is fetched until get is called.
 * get pulls one value from each provider and hands them to newInstance, the only place the view
 * model constructor is invoked. NetworkSnackbarViewModel_Factory_Impl wraps this factory so it can
 * serve the NetworkSnackbarViewModel.Factory interface.
 */
package com.yandex.pay.inapps.base.presentation.activity.snackbar;

import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;
import com.yandex.pay.inapps.core.network.connectivity.NetworkConnection;
import com.yandex.pay.inapps.core.network.connectivity.NetworkConnectionObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty, and the factory keeps no view model of its own, so
 * every get call builds a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkSnackbarViewModel_Factory {
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<FullscreenRouter> routerProvider;

  private final Provider<NetworkConnectionObserver> networkConnectionObserverProvider;

  private final Provider<NetworkConnection> networkConnectionProvider;

  public NetworkSnackbarViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<FullscreenRouter> routerProvider,
      Provider<NetworkConnectionObserver> networkConnectionObserverProvider,
      Provider<NetworkConnection> networkConnectionProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.networkConnectionObserverProvider = networkConnectionObserverProvider;
    this.networkConnectionProvider = networkConnectionProvider;
  }

  /**
   * Calls each provider once per invocation, in the order store config, router, observer,
   * connection, which matches the constructor's parameter order. Whether those dependencies are
   * shared between view models depends on how each provider was bound.
   */
  public NetworkSnackbarViewModel get() {
    return newInstance(storeConfigProvider.get(), routerProvider.get(), networkConnectionObserverProvider.get(), networkConnectionProvider.get());
  }

  public static NetworkSnackbarViewModel_Factory create(
      Provider<StoreConfig> storeConfigProvider, Provider<FullscreenRouter> routerProvider,
      Provider<NetworkConnectionObserver> networkConnectionObserverProvider,
      Provider<NetworkConnection> networkConnectionProvider) {
    return new NetworkSnackbarViewModel_Factory(storeConfigProvider, routerProvider, networkConnectionObserverProvider, networkConnectionProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without providers.
   * get also goes through here, so a change to the view model constructor only needs this one call
   * updated.
   */
  public static NetworkSnackbarViewModel newInstance(StoreConfig storeConfig, FullscreenRouter router,
      NetworkConnectionObserver networkConnectionObserver, NetworkConnection networkConnection) {
    return new NetworkSnackbarViewModel(storeConfig, router, networkConnectionObserver, networkConnection);
  }
}
