/*
 * Supplies GetCardsStateUseCase by pairing coroutine dispatchers with the user cards repository.
 * The two providers are stored at construction and only queried when get runs, after which
 * newInstance invokes the use case constructor. Each get call produces a separate use case object.
 */
package com.yandex.pay.inapps.base.core.usecases.cards;

import com.yandex.pay.inapps.base.core.repositories.cards.UserCardsRepository;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCardsStateUseCase_Factory implements Factory<GetCardsStateUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserCardsRepository> cardsRepositoryProvider;

  public GetCardsStateUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserCardsRepository> cardsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public GetCardsStateUseCase get() {
    // Argument order matches the GetCardsStateUseCase constructor: dispatchers first, then the
    // repository.
    return newInstance(dispatchersProvider.get(), cardsRepositoryProvider.get());
  }

  public static GetCardsStateUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserCardsRepository> cardsRepositoryProvider) {
    return new GetCardsStateUseCase_Factory(dispatchersProvider, cardsRepositoryProvider);
  }

  /**
   * Static builder used by get and by code that resolves the two dependencies itself.
   */
  public static GetCardsStateUseCase newInstance(CoroutineDispatchers dispatchers,
      UserCardsRepository cardsRepository) {
    return new GetCardsStateUseCase(dispatchers, cardsRepository);
  }
}
