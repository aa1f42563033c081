/*
 * Adapts the provider-based BottomSheetBackendFeedBackViewModel_Factory to the view model's own
 * Factory interface, so code that asks for that interface gets a create method with no arguments.
 * Both static methods wrap a new adapter in an InstanceFactory, which hands back that same adapter
 * on each get.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.backendfeedback.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomSheetBackendFeedBackViewModel_Factory_Impl implements BottomSheetBackendFeedBackViewModel.Factory {
  private final BottomSheetBackendFeedBackViewModel_Factory delegateFactory;

  BottomSheetBackendFeedBackViewModel_Factory_Impl(BottomSheetBackendFeedBackViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BottomSheetBackendFeedBackViewModel create() {
    // Delegates to the wrapped factory's get, so every create resolves the dependency providers
    // again and returns a separate view model.
    return delegateFactory.get();
  }

  public static Provider<BottomSheetBackendFeedBackViewModel.Factory> create(
      BottomSheetBackendFeedBackViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BottomSheetBackendFeedBackViewModel_Factory_Impl(delegateFactory));
  }

  // Gives the same result as the static create above, but typed as Dagger's own Provider instead
  // of javax.inject.Provider.
  public static dagger.internal.Provider<BottomSheetBackendFeedBackViewModel.Factory> createFactoryProvider(
      BottomSheetBackendFeedBackViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BottomSheetBackendFeedBackViewModel_Factory_Impl(delegateFactory));
  }
}
