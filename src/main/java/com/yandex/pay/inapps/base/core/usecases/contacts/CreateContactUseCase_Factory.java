/*
 * Supplies CreateContactUseCase instances to the Dagger graph by holding one Provider per
 * constructor dependency and resolving them only when an instance is requested. The graph calls
 * create to build the factory. Each later get call pulls a value from all six providers and hands
 * them to newInstance, which invokes the constructor. Nothing is cached here, so every get
 * produces a distinct use case object.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateContactUseCase_Factory implements Factory<CreateContactUseCase> {
  // Providers are stored instead of resolved values, so dependencies are looked up at get time
  // rather than when the factory is built.
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserContactsRepository> contactsRepositoryProvider;

  // Fully qualified because this network-layer type shares the simple name CreateContactUseCase
  // with the class this factory builds, so importing it would clash.
  private final Provider<com.yandex.pay.inapps.base.core.usecases.network.contacts.CreateContactUseCase> apiCreateContactsUseCaseProvider;

  private final Provider<MapContactChangesErrorUseCase> contactChangesErrorMapperProvider;

  private final Provider<IAuthFacade> iAuthFacadeProvider;

  private final Provider<Metrica> metricaProvider;

  public CreateContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserContactsRepository> contactsRepositoryProvider,
      Provider<com.yandex.pay.inapps.base.core.usecases.network.contacts.CreateContactUseCase> apiCreateContactsUseCaseProvider,
      Provider<MapContactChangesErrorUseCase> contactChangesErrorMapperProvider,
      Provider<IAuthFacade> iAuthFacadeProvider, Provider<Metrica> metricaProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.apiCreateContactsUseCaseProvider = apiCreateContactsUseCaseProvider;
    this.contactChangesErrorMapperProvider = contactChangesErrorMapperProvider;
    this.iAuthFacadeProvider = iAuthFacadeProvider;
    this.metricaProvider = metricaProvider;
  }

  @Override
  public CreateContactUseCase get() {
    // Providers are queried left to right in constructor-parameter order. Swapping two arguments
    // of the same type would compile but mis-wire; here all six types differ, so a wrong order
    // fails to compile.
    return newInstance(dispatchersProvider.get(), contactsRepositoryProvider.get(), apiCreateContactsUseCaseProvider.get(), contactChangesErrorMapperProvider.get(), iAuthFacadeProvider.get(), metricaProvider.get());
  }

  public static CreateContactUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserContactsRepository> contactsRepositoryProvider,
      Provider<com.yandex.pay.inapps.base.core.usecases.network.contacts.CreateContactUseCase> apiCreateContactsUseCaseProvider,
      Provider<MapContactChangesErrorUseCase> contactChangesErrorMapperProvider,
      Provider<IAuthFacade> iAuthFacadeProvider, Provider<Metrica> metricaProvider) {
    return new CreateContactUseCase_Factory(dispatchersProvider, contactsRepositoryProvider, apiCreateContactsUseCaseProvider, contactChangesErrorMapperProvider, iAuthFacadeProvider, metricaProvider);
  }

  // Static, so callers that already hold resolved dependencies can build the use case without a
  // factory. The argument order must mirror the CreateContactUseCase constructor exactly.
  public static CreateContactUseCase newInstance(CoroutineDispatchers dispatchers,
      UserContactsRepository contactsRepository,
      com.yandex.pay.inapps.base.core.usecases.network.contacts.CreateContactUseCase apiCreateContactsUseCase,
      MapContactChangesErrorUseCase contactChangesErrorMapper, IAuthFacade iAuthFacade,
      Metrica metrica) {
    return new CreateContactUseCase(dispatchers, contactsRepository, apiCreateContactsUseCase, contactChangesErrorMapper, iAuthFacade, metrica);
  }
}
