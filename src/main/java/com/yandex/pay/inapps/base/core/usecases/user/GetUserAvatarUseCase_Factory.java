/*
 * Builds GetUserAvatarUseCase instances for Dagger from two providers, one for coroutine
 * dispatchers and one for the user-details use case. create or the constructor stores the
 * providers, and get resolves both and hands the results to newInstance. newInstance calls the use
 * case's constructor directly, so a caller that already holds both dependencies can build the use
 * case without going through the providers.
 */
package com.yandex.pay.inapps.base.core.usecases.user;

import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetUserAvatarUseCase_Factory implements Factory<GetUserAvatarUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GetUserDetailsUseCase> userDetailsUseCaseProvider;

  public GetUserAvatarUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetUserDetailsUseCase> userDetailsUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.userDetailsUseCaseProvider = userDetailsUseCaseProvider;
  }

  @Override
  public GetUserAvatarUseCase get() {
    // Each call resolves both providers again, dispatchers first, and constructs a fresh use case,
    // because this factory keeps no instance between calls.
    return newInstance(dispatchersProvider.get(), userDetailsUseCaseProvider.get());
  }

  public static GetUserAvatarUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetUserDetailsUseCase> userDetailsUseCaseProvider) {
    return new GetUserAvatarUseCase_Factory(dispatchersProvider, userDetailsUseCaseProvider);
  }

  public static GetUserAvatarUseCase newInstance(CoroutineDispatchers dispatchers,
      GetUserDetailsUseCase userDetailsUseCase) {
    return new GetUserAvatarUseCase(dispatchers, userDetailsUseCase);
  }
}
