/*
 * Supplies AddCardUseCase instances to the dependency graph. The component hands three providers
 * to create, and each later get call pulls coroutine dispatchers, the user cards repository and
 * the default user payment method repository from them. These go to the use case constructor
 * through newInstance. The factory keeps no built instance, so every get call builds a new use
 * case, while whether the dependencies it receives are shared depends on how their own providers
 * are bound.
 */
package com.yandex.pay.inapps.base.core.usecases.cards;

import com.yandex.pay.inapps.base.core.repositories.cards.UserCardsRepository;
import com.yandex.pay.inapps.base.data.repositories.cards.DefaultUserPaymentMethodRepository;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, recording no scope on the binding and no qualifier on any
 * constructor argument.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddCardUseCase_Factory implements Factory<AddCardUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserCardsRepository> cardsRepositoryProvider;

  private final Provider<DefaultUserPaymentMethodRepository> defaultUserPaymentMethodRepositoryProvider;

  public AddCardUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserCardsRepository> cardsRepositoryProvider,
      Provider<DefaultUserPaymentMethodRepository> defaultUserPaymentMethodRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.defaultUserPaymentMethodRepositoryProvider = defaultUserPaymentMethodRepositoryProvider;
  }

  @Override
  public AddCardUseCase get() {
    // Dependencies are fetched only here, not in the constructor, so wiring the factory never
    // forces them to be built.
    return newInstance(dispatchersProvider.get(), cardsRepositoryProvider.get(), defaultUserPaymentMethodRepositoryProvider.get());
  }

  public static AddCardUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserCardsRepository> cardsRepositoryProvider,
      Provider<DefaultUserPaymentMethodRepository> defaultUserPaymentMethodRepositoryProvider) {
    return new AddCardUseCase_Factory(dispatchersProvider, cardsRepositoryProvider, defaultUserPaymentMethodRepositoryProvider);
  }

  public static AddCardUseCase newInstance(CoroutineDispatchers dispatchers,
      UserCardsRepository cardsRepository,
      DefaultUserPaymentMethodRepository defaultUserPaymentMethodRepository) {
    return new AddCardUseCase(dispatchers, cardsRepository, defaultUserPaymentMethodRepository);
  }
}
