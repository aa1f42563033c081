/*
 * Adapts SplitErrorViewModel_Factory to the SplitErrorViewModel.Factory interface, so callers can
 * request a view model through a no-argument create while dependency resolution stays in the
 * delegate. The static helpers wrap one adapter in a Dagger InstanceFactory, which hands that same
 * adapter out on every get.
 */
package com.yandex.pay.inapps.base.presentation.features.error.split;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SplitErrorViewModel_Factory_Impl implements SplitErrorViewModel.Factory {
  private final SplitErrorViewModel_Factory delegateFactory;

  SplitErrorViewModel_Factory_Impl(SplitErrorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Takes no runtime arguments, so every dependency comes from the delegate's providers.
   */
  @Override
  public SplitErrorViewModel create( ) {
    return delegateFactory.get();
  }

  public static Provider<SplitErrorViewModel.Factory> create(
      SplitErrorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SplitErrorViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same wrapping as create, but is typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<SplitErrorViewModel.Factory> createFactoryProvider(
      SplitErrorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SplitErrorViewModel_Factory_Impl(delegateFactory));
  }
}
