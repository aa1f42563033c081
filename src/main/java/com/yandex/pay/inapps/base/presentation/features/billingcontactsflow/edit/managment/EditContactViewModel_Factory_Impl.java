/*
 * Adapts EditContactViewModel_Factory to EditContactViewModel.Factory. Its create takes the
 * caller's SavedStateHandle and returns a new view model from the delegate, with every other
 * dependency drawn from the delegate's providers.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.managment;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditContactViewModel_Factory_Impl implements EditContactViewModel.Factory {
  private final EditContactViewModel_Factory delegateFactory;

  EditContactViewModel_Factory_Impl(EditContactViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditContactViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Each call builds a new adapter and wraps it in an InstanceFactory that returns that one
   * adapter on every get. createFactoryProvider below is identical apart from its
   * dagger.internal.Provider return type.
   */
  public static Provider<EditContactViewModel.Factory> create(
      EditContactViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditContactViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EditContactViewModel.Factory> createFactoryProvider(
      EditContactViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditContactViewModel_Factory_Impl(delegateFactory));
  }
}
