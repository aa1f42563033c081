/*
 * Adapts CashbackViewModel_Factory to the CashbackViewModel.Factory interface, so callers build a
 * view model from just a SavedStateHandle. Each call is forwarded to the wrapped factory's get.
 */
package com.yandex.pay.inapps.base.presentation.features.cashbackinfo;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
})
public final class CashbackViewModel_Factory_Impl implements CashbackViewModel.Factory {
  private final CashbackViewModel_Factory delegateFactory;

  CashbackViewModel_Factory_Impl(CashbackViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Each call yields a new CashbackViewModel, because the delegate always ends in a constructor
  // call.
  @Override
  public CashbackViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  // create and createFactoryProvider differ only in return type, javax.inject versus
  // dagger.internal Provider. Each wraps a fresh adapter, which the returned provider then hands
  // back on every get.
  public static Provider<CashbackViewModel.Factory> create(
      CashbackViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CashbackViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CashbackViewModel.Factory> createFactoryProvider(
      CashbackViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CashbackViewModel_Factory_Impl(delegateFactory));
  }
}
