package com.yandex.pay.inapps.base.core.usecases.contacts;

import com.yandex.pay.inapps.core.network.metrica.Metrica;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies UpdateContactUseCase. Unlike create and remove, it gets no repository, network use case
 * or auth facade. It gets only the dispatchers, the error mapper and metrics.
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

  private final Provider<MapContactChangesErrorUseCase> contactChangesErrorMapperProvider;

  private final Provider<Metrica> metricaProvider;

  public UpdateContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MapContactChangesErrorUseCase> contactChangesErrorMapperProvider,
      Provider<Metrica> metricaProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.contactChangesErrorMapperProvider = contactChangesErrorMapperProvider;
    this.metricaProvider = metricaProvider;
  }

  @Override
  public UpdateContactUseCase get() {
    // Each call asks all three providers again, so the mapper and metrics are whatever those
    // bindings return at that moment.
    return newInstance(dispatchersProvider.get(), contactChangesErrorMapperProvider.get(), metricaProvider.get());
  }

  public static UpdateContactUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MapContactChangesErrorUseCase> contactChangesErrorMapperProvider,
      Provider<Metrica> metricaProvider) {
    return new UpdateContactUseCase_Factory(dispatchersProvider, contactChangesErrorMapperProvider, metricaProvider);
  }

  public static UpdateContactUseCase newInstance(CoroutineDispatchers dispatchers,
      MapContactChangesErrorUseCase contactChangesErrorMapper, Metrica metrica) {
    return new UpdateContactUseCase(dispatchers, contactChangesErrorMapper, metrica);
  }
}
