/*
 * Adapts BottomSheetNavViewModel_Factory to the BottomSheetNavViewModel.Factory interface, turning
 * a create(handle) call into a delegate get(handle).
 */
package com.yandex.pay.inapps.base.presentation.navigation.bottomsheet;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomSheetNavViewModel_Factory_Impl implements BottomSheetNavViewModel.Factory {
  private final BottomSheetNavViewModel_Factory delegateFactory;

  BottomSheetNavViewModel_Factory_Impl(BottomSheetNavViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BottomSheetNavViewModel create(SavedStateHandle savedStateHandle) {
    // Every call builds a new view model; the adapter keeps no state besides the delegate.
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<BottomSheetNavViewModel.Factory> create(
      BottomSheetNavViewModel_Factory delegateFactory) {
    // Wraps one adapter in InstanceFactory, so the returned provider always hands back that same
    // Factory rather than a new adapter per get().
    return InstanceFactory.create(new BottomSheetNavViewModel_Factory_Impl(delegateFactory));
  }

  // Identical to create except that the result is typed as Dagger's internal Provider.
  public static dagger.internal.Provider<BottomSheetNavViewModel.Factory> createFactoryProvider(
      BottomSheetNavViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BottomSheetNavViewModel_Factory_Impl(delegateFactory));
  }
}
