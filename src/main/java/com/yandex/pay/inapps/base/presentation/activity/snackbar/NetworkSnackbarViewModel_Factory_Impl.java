/*
 * Adapts NetworkSnackbarViewModel_Factory to the NetworkSnackbarViewModel.Factory interface, so
 * its no-argument create call returns a new view model built from the delegate's providers.
 */
package com.yandex.pay.inapps.base.presentation.activity.snackbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkSnackbarViewModel_Factory_Impl implements NetworkSnackbarViewModel.Factory {
  private final NetworkSnackbarViewModel_Factory delegateFactory;

  NetworkSnackbarViewModel_Factory_Impl(NetworkSnackbarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NetworkSnackbarViewModel create() {
    return delegateFactory.get();
  }

  /**
   * Each call wraps a new adapter in an InstanceFactory, which returns that same adapter from
   * every get. createFactoryProvider below does the same but is typed as dagger.internal.Provider.
   */
  public static Provider<NetworkSnackbarViewModel.Factory> create(
      NetworkSnackbarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NetworkSnackbarViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NetworkSnackbarViewModel.Factory> createFactoryProvider(
      NetworkSnackbarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NetworkSnackbarViewModel_Factory_Impl(delegateFactory));
  }
}
