/*
 * Supplies RemoveContactUseCase instances by keeping six Providers and resolving them only when
 * get is called. create builds the factory from those providers. get pulls one value from each
 * provider and forwards them to newInstance, which calls the constructor. No instance is kept, so
 * each get returns a fresh use case.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts;

import com.yandex.pay.inapps.base.core.usecases.network.contacts.DeleteContactUseCase;
import com.yandex.pay.inapps.base.data.repositories.contacts.UserContactsRepository;
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;
import com.yandex.pay.inapps.core.network.metrica.Metrica;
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
    "rawtypes"
})
public final class RemoveContactUseCase_Factory implements Factory<RemoveContactUseCase> {
  // Field order differs from CreateContactUseCase_Factory: the API delete use case comes second
  // and the error mapper fifth, matching this constructor's parameter order rather than the
  // sibling's.
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<DeleteContactUseCase> apiDeleteContactsUseCaseProvider;

  private final Provider<UserContactsRepository> contactsRepositoryProvider;

  private final Provider<IAuthFacade> iAuthFacadeProvider;

  // The same MapContactChangesErrorUseCase type is also injected by the creation factory, so a
  // change to its constructor affects both factories.
  private final Provider<MapContactChangesErrorUseCase> contactChangesErrorMapperProvider;

  private final Provider<Metrica> metricaProvider;

  public RemoveContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DeleteContactUseCase> apiDeleteContactsUseCaseProvider,
      Provider<UserContactsRepository> contactsRepositoryProvider,
      Provider<IAuthFacade> iAuthFacadeProvider,
      Provider<MapContactChangesErrorUseCase> contactChangesErrorMapperProvider,
      Provider<Metrica> metricaProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiDeleteContactsUseCaseProvider = apiDeleteContactsUseCaseProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.iAuthFacadeProvider = iAuthFacadeProvider;
    this.contactChangesErrorMapperProvider = contactChangesErrorMapperProvider;
    this.metricaProvider = metricaProvider;
  }

  @Override
  public RemoveContactUseCase get() {
    // Arguments are resolved in this order: dispatchers, API delete use case, repository, auth
    // facade, error mapper, metrica. newInstance expects exactly that order.
    return newInstance(dispatchersProvider.get(), apiDeleteContactsUseCaseProvider.get(), contactsRepositoryProvider.get(), iAuthFacadeProvider.get(), contactChangesErrorMapperProvider.get(), metricaProvider.get());
  }

  public static RemoveContactUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<DeleteContactUseCase> apiDeleteContactsUseCaseProvider,
      Provider<UserContactsRepository> contactsRepositoryProvider,
      Provider<IAuthFacade> iAuthFacadeProvider,
      Provider<MapContactChangesErrorUseCase> contactChangesErrorMapperProvider,
      Provider<Metrica> metricaProvider) {
    return new RemoveContactUseCase_Factory(dispatchersProvider, apiDeleteContactsUseCaseProvider, contactsRepositoryProvider, iAuthFacadeProvider, contactChangesErrorMapperProvider, metricaProvider);
  }

  // Usable directly with already-resolved dependencies. Because it only forwards them, the
  // parameter order must stay in step with the RemoveContactUseCase constructor.
  public static RemoveContactUseCase newInstance(CoroutineDispatchers dispatchers,
      DeleteContactUseCase apiDeleteContactsUseCase, UserContactsRepository contactsRepository,
      IAuthFacade iAuthFacade, MapContactChangesErrorUseCase contactChangesErrorMapper,
      Metrica metrica) {
    return new RemoveContactUseCase(dispatchers, apiDeleteContactsUseCase, contactsRepository, iAuthFacade, contactChangesErrorMapper, metrica);
  }
}
