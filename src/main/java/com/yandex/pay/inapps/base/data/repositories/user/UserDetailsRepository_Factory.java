/*
 * Builds UserDetailsRepository objects for Dagger from two providers: one for coroutine scopes and
 * one for the user-details request use case. The get method does no caching. Each call asks both
 * providers for a value and constructs a new repository. The session-scope annotation only records
 * metadata here.
 */
package com.yandex.pay.inapps.base.data.repositories.user;

import com.yandex.pay.inapps.base.core.usecases.network.user.RequestUserDetailsUseCase;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserDetailsRepository_Factory implements Factory<UserDetailsRepository> {
  // Supplies the CoroutineScopes passed as the repository's first constructor argument.
  private final Provider<CoroutineScopes> scopesProvider;

  // Supplies the use case passed as the second constructor argument.
  private final Provider<RequestUserDetailsUseCase> getUserDetailsUseCaseProvider;

  public UserDetailsRepository_Factory(Provider<CoroutineScopes> scopesProvider,
      Provider<RequestUserDetailsUseCase> getUserDetailsUseCaseProvider) {
    this.scopesProvider = scopesProvider;
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
  }

  @Override
  public UserDetailsRepository get() {
    // Resolves the scopes provider before the use-case provider, then delegates to newInstance.
    return newInstance(scopesProvider.get(), getUserDetailsUseCaseProvider.get());
  }

  public static UserDetailsRepository_Factory create(Provider<CoroutineScopes> scopesProvider,
      Provider<RequestUserDetailsUseCase> getUserDetailsUseCaseProvider) {
    return new UserDetailsRepository_Factory(scopesProvider, getUserDetailsUseCaseProvider);
  }

  // Constructs directly from ready values, so callers that already hold both dependencies can skip
  // the providers.
  public static UserDetailsRepository newInstance(CoroutineScopes scopes,
      RequestUserDetailsUseCase getUserDetailsUseCase) {
    return new UserDetailsRepository(scopes, getUserDetailsUseCase);
  }
}
