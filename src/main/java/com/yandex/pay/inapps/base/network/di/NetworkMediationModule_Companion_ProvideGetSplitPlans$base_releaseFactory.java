/*
 * Dagger factory that provides GetSplitPlansUseCase by wrapping a BackendGetSplitPlansUseCase with
 * NetworkMediationModule.Companion. create() captures the backend provider. Each get() pulls a
 * backend instance and routes it through the static provide method. That method also serves
 * callers that already hold a backend instance and need no provider.
 */
package com.yandex.pay.inapps.base.network.di;

import com.yandex.pay.inapps.base.core.usecases.network.split.GetSplitPlansUseCase;
import com.yandex.pay.inapps.base.network.usecases.split.BackendGetSplitPlansUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkMediationModule_Companion_ProvideGetSplitPlans$base_releaseFactory implements Factory<GetSplitPlansUseCase> {
  private final Provider<BackendGetSplitPlansUseCase> backendUseCaseProvider;

  public NetworkMediationModule_Companion_ProvideGetSplitPlans$base_releaseFactory(
      Provider<BackendGetSplitPlansUseCase> backendUseCaseProvider) {
    this.backendUseCaseProvider = backendUseCaseProvider;
  }

  @Override
  public GetSplitPlansUseCase get() {
    // Every call goes through the backend provider again and re-runs the module method; this
    // factory itself caches nothing.
    return provideGetSplitPlans$base_release(backendUseCaseProvider.get());
  }

  public static NetworkMediationModule_Companion_ProvideGetSplitPlans$base_releaseFactory create(
      Provider<BackendGetSplitPlansUseCase> backendUseCaseProvider) {
    return new NetworkMediationModule_Companion_ProvideGetSplitPlans$base_releaseFactory(backendUseCaseProvider);
  }

  public static GetSplitPlansUseCase provideGetSplitPlans$base_release(
      BackendGetSplitPlansUseCase backendUseCase) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(NetworkMediationModule.Companion.provideGetSplitPlans$base_release(backendUseCase));
  }
}
