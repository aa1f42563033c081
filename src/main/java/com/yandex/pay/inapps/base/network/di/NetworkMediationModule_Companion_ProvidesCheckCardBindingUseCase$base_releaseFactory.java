/*
 * Adapts the NetworkMediationModule.Companion provider method to Dagger's Factory interface for
 * CheckCardBindingUseCase. get() pulls a BackendCheckCardBindingUseCase from the held provider and
 * passes it to the static method, which forwards to the companion and rejects a null result.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.CheckCardBindingUseCase;
import com.yandex.pay.inapps.base.network.usecases.cardbinding.BackendCheckCardBindingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies CheckCardBindingUseCase from the backend implementation by way of NetworkMediationModule.Companion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkMediationModule_Companion_ProvidesCheckCardBindingUseCase$base_releaseFactory implements Factory<CheckCardBindingUseCase> {
  // Left unread until get(), so building this factory does not build the backend use case; any
  // reuse of that use case depends on how this provider is scoped.
  private final Provider<BackendCheckCardBindingUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvidesCheckCardBindingUseCase$base_releaseFactory(
      Provider<BackendCheckCardBindingUseCase> backendUseCaseProvider) {
    // Stores the provider without calling it, so a null provider only fails later, inside get().
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public CheckCardBindingUseCase get() {
    // No caching here: every call runs the companion method again.
    return providesCheckCardBindingUseCase$base_release(backendUseCaseProvider.get());
  }

  // Does the same as the constructor and adds no checks of its own.
  public static NetworkMediationModule_Companion_ProvidesCheckCardBindingUseCase$base_releaseFactory create(
      Provider<BackendCheckCardBindingUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvidesCheckCardBindingUseCase$base_releaseFactory(backendUseCaseProvider);
  }

  public static CheckCardBindingUseCase providesCheckCardBindingUseCase$base_release(
      BackendCheckCardBindingUseCase backendUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the companion returns null, so a
    // null never reaches an injection site; being static, this method also serves callers that
    // already hold the backend use case.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.providesCheckCardBindingUseCase$base_release(backendUseCase));
  }
}
