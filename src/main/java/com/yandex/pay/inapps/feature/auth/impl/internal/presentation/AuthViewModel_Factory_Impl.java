/*
 * Adapts AuthViewModel_Factory to the AuthViewModel.Factory interface, so callers pass only a
 * SavedStateHandle while other dependencies come from the wrapped factory's providers.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthViewModel_Factory_Impl implements AuthViewModel.Factory {
  private final AuthViewModel_Factory delegateFactory;

  AuthViewModel_Factory_Impl(AuthViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthViewModel create(SavedStateHandle savedStateHandle) {
    // Each call builds a fresh view model; nothing is cached here.
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<AuthViewModel.Factory> create(AuthViewModel_Factory delegateFactory) {
    // Wraps one fixed adapter in an InstanceFactory, so every get on the returned provider yields
    // that same adapter.
    return InstanceFactory.create(new AuthViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AuthViewModel.Factory> createFactoryProvider(
      AuthViewModel_Factory delegateFactory) {
    // Same as create, typed as Dagger's internal Provider.
    return InstanceFactory.create(new AuthViewModel_Factory_Impl(delegateFactory));
  }
}
