/*
 * Supplies GetCurrentCardsSizeUseCase, whose only dependency is the user cards repository. get
 * reads the repository provider and builds a new use case through newInstance on every call.
 */
package com.yandex.pay.inapps.base.core.usecases.cards;

import com.yandex.pay.inapps.base.core.repositories.cards.UserCardsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentCardsSizeUseCase_Factory implements Factory<GetCurrentCardsSizeUseCase> {
  /**
   * Held unresolved so the repository is looked up only when a use case is actually requested.
   */
  private final Provider<UserCardsRepository> cardsRepositoryProvider;

  public GetCurrentCardsSizeUseCase_Factory(Provider<UserCardsRepository> cardsRepositoryProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public GetCurrentCardsSizeUseCase get() {
    return newInstance(cardsRepositoryProvider.get());
  }

  public static GetCurrentCardsSizeUseCase_Factory create(
      Provider<UserCardsRepository> cardsRepositoryProvider) {
    return new GetCurrentCardsSizeUseCase_Factory(cardsRepositoryProvider);
  }

  /**
   * Unlike the other card use cases here, no dispatchers are passed in.
   */
  public static GetCurrentCardsSizeUseCase newInstance(UserCardsRepository cardsRepository) {
    return new GetCurrentCardsSizeUseCase(cardsRepository);
  }
}
