/*
 * Builds this package's contact-update use case through Dagger's Factory contract and wires it to
 * the network-layer use case of the same simple name. Six providers are kept from construction and
 * are resolved only in get(). get() passes their values, in constructor order, to the static
 * newInstance, which is the one call site of the use case's constructor. create() is the static
 * way to obtain a factory over the same six providers.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts;

import com.yandex.pay.inapps.base.data.repositories.contacts.UserContactsRepository;
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;
import com.yandex.pay.inapps.core.network.metrica.Metrica;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies UpdateContactUseCase from the same providers as RemoveContactUseCase, with the network
 * update use case in place of the delete one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateContactUseCase_Factory implements Factory<UpdateContactUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // Same simple name as the class this factory builds, so it stays fully qualified.
  private final Provider<com.yandex.pay.inapps.base.core.usecases.network.contacts.UpdateContactUseCase> apiUpdateContactUseCaseProvider;

  private final Provider<UserContactsRepository> contactsRepositoryProvider;

  private final Provider<IAuthFacade> iAuthFacadeProvider;

  // Provides the mapper that the built use case receives as contactChangesErrorMapper; its type
  // comes from this package, not from the network one.
  private final Provider<MapContactChangesErrorUseCase> contactChangesErrorMapperProvider;

  private final Provider<Metrica> metricaProvider;

  // Only stores the six providers and queries none of them, so resolution failures surface at
  // get() instead of here.
  public UpdateContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<com.yandex.pay.inapps.base.core.usecases.network.contacts.UpdateContactUseCase> apiUpdateContactUseCaseProvider,
      Provider<UserContactsRepository> contactsRepositoryProvider,
      Provider<IAuthFacade> iAuthFacadeProvider,
      Provider<MapContactChangesErrorUseCase> contactChangesErrorMapperProvider,
      Provider<Metrica> metricaProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiUpdateContactUseCaseProvider = apiUpdateContactUseCaseProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.iAuthFacadeProvider = iAuthFacadeProvider;
    this.contactChangesErrorMapperProvider = contactChangesErrorMapperProvider;
    this.metricaProvider = metricaProvider;
  }

  @Override
  public UpdateContactUseCase get() {
    // Each call asks all providers again, so the dependencies are whatever those bindings return
    // at that moment.
    return newInstance(dispatchersProvider.get(), apiUpdateContactUseCaseProvider.get(), contactsRepositoryProvider.get(), iAuthFacadeProvider.get(), contactChangesErrorMapperProvider.get(), metricaProvider.get());
  }

  // Returns a fresh factory on every call and adds nothing beyond the constructor; the parameter
  // order is the same as there, so each provider ends up in the matching field.
  public static UpdateContactUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<com.yandex.pay.inapps.base.core.usecases.network.contacts.UpdateContactUseCase> apiUpdateContactUseCaseProvider,
      Provider<UserContactsRepository> contactsRepositoryProvider,
      Provider<IAuthFacade> iAuthFacadeProvider,
      Provider<MapContactChangesErrorUseCase> contactChangesErrorMapperProvider,
      Provider<Metrica> metricaProvider) {
    return new UpdateContactUseCase_Factory(dispatchersProvider, apiUpdateContactUseCaseProvider, contactsRepositoryProvider, iAuthFacadeProvider, contactChangesErrorMapperProvider, metricaProvider);
  }

  // Passes its arguments straight to the UpdateContactUseCase constructor in the same order;
  // unlike get(), it works on values the caller has already resolved, so the use case can be built
  // without any providers.
  public static UpdateContactUseCase newInstance(CoroutineDispatchers dispatchers,
      com.yandex.pay.inapps.base.core.usecases.network.contacts.UpdateContactUseCase apiUpdateContactUseCase,
      UserContactsRepository contactsRepository, IAuthFacade iAuthFacade,
      MapContactChangesErrorUseCase contactChangesErrorMapper, Metrica metrica) {
    return new UpdateContactUseCase(dispatchers, apiUpdateContactUseCase, contactsRepository, iAuthFacade, contactChangesErrorMapper, metrica);
  }
}
