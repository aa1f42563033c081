/*
 * Adapts the Dagger factory to the SplashViewModel.Factory interface the screen asks for. Both
 * static methods wrap a single adapter in an InstanceFactory, so every request for the Factory
 * gets that same adapter.
 */
package com.yandex.pay.inapps.base.presentation.features.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the delegate to SplashViewModel.Factory; each create call builds a new view model.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
})
public final class SplashViewModel_Factory_Impl implements SplashViewModel.Factory {
  private final SplashViewModel_Factory delegateFactory;

  // Package-private, so only the static methods of this package build the adapter.
  SplashViewModel_Factory_Impl(SplashViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SplashViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<SplashViewModel.Factory> create(SplashViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SplashViewModel_Factory_Impl(delegateFactory));
  }

  // Same result as create, but typed to Dagger's own Provider for callers that need that type.
  public static dagger.internal.Provider<SplashViewModel.Factory> createFactoryProvider(
      SplashViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SplashViewModel_Factory_Impl(delegateFactory));
  }
}
