/*
 * Provides UserContactsRepository to a Dagger graph from two Providers: the coroutine scopes and
 * the GetContactsUseCase. get() resolves both and passes them to newInstance(), which forwards
 * them to the repository constructor with the scopes first and the use case second. Callers that
 * already hold the two values can call newInstance() directly.
 */
package com.yandex.pay.inapps.base.data.repositories.contacts;

import com.yandex.pay.inapps.base.core.usecases.network.contacts.GetContactsUseCase;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
@QualifierMetadata
@DaggerGenerated
public final class UserContactsRepository_Factory implements Factory<UserContactsRepository> {
  private final Provider<CoroutineScopes> scopesProvider;

  private final Provider<GetContactsUseCase> getContactsUseCaseProvider;

  public UserContactsRepository_Factory(Provider<CoroutineScopes> scopesProvider,
      Provider<GetContactsUseCase> getContactsUseCaseProvider) {
    this.scopesProvider = scopesProvider;
    this.getContactsUseCaseProvider = getContactsUseCaseProvider;
  }

  @Override
  public UserContactsRepository get() {
    // Both providers are resolved anew on every call, so this factory never hands out the same
    // repository twice.
    return newInstance(scopesProvider.get(), getContactsUseCaseProvider.get());
  }

  public static UserContactsRepository_Factory create(Provider<CoroutineScopes> scopesProvider,
      Provider<GetContactsUseCase> getContactsUseCaseProvider) {
    return new UserContactsRepository_Factory(scopesProvider, getContactsUseCaseProvider);
  }

  public static UserContactsRepository newInstance(CoroutineScopes scopes,
      GetContactsUseCase getContactsUseCase) {
    return new UserContactsRepository(scopes, getContactsUseCase);
  }
}
