/*
 * Builds the contacts state-flow use case through Dagger's Factory contract. The three providers
 * are stored at construction and are resolved only inside get(). get() fetches the dispatchers,
 * the repository and the auth facade in that order and hands them to the static newInstance, which
 * is the single place the constructor is called. create() is the static entry that wraps the same
 * three providers.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts;

import com.yandex.pay.inapps.base.data.repositories.contacts.UserContactsRepository;
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies GetContactsStateFlowUseCase from the dispatchers, the contacts repository and the auth
 * facade. The factory holds no state of its own, so each get() returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetContactsStateFlowUseCase_Factory implements Factory<GetContactsStateFlowUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserContactsRepository> contactsRepositoryProvider;

  private final Provider<IAuthFacade> iAuthFacadeProvider;

  // Only stores the providers and asks none of them for a value, so a binding that fails to
  // resolve shows up at the first get() rather than when the factory is built.
  public GetContactsStateFlowUseCase_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserContactsRepository> contactsRepositoryProvider,
      Provider<IAuthFacade> iAuthFacadeProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.iAuthFacadeProvider = iAuthFacadeProvider;
  }

  @Override
  public GetContactsStateFlowUseCase get() {
    // Java evaluates arguments left to right, so the dispatchers provider is queried first and the
    // auth facade provider last.
    return newInstance(dispatchersProvider.get(), contactsRepositoryProvider.get(), iAuthFacadeProvider.get());
  }

  public static GetContactsStateFlowUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserContactsRepository> contactsRepositoryProvider,
      Provider<IAuthFacade> iAuthFacadeProvider) {
    return new GetContactsStateFlowUseCase_Factory(dispatchersProvider, contactsRepositoryProvider, iAuthFacadeProvider);
  }

  // Takes dependencies that are already resolved, for callers that skip create().
  public static GetContactsStateFlowUseCase newInstance(CoroutineDispatchers dispatchers,
      UserContactsRepository contactsRepository, IAuthFacade iAuthFacade) {
    return new GetContactsStateFlowUseCase(dispatchers, contactsRepository, iAuthFacade);
  }
}
