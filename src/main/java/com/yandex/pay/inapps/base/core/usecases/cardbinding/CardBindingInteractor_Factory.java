/*
 * Assembles a CardBindingInteractor from eight injected collaborators: coroutine dispatchers, the
 * encrypt, new-binding, verify, check and sync use cases, AddCardUseCase and Metrica. The
 * constructor only stores the providers, and nothing is resolved until get(). get() asks every
 * provider for a value and forwards all eight to newInstance(). newInstance() calls the interactor
 * constructor directly, so callers that already hold the objects can skip the providers. Each
 * get() builds a new interactor; the FragmentScope name is kept only as metadata.
 */
package com.yandex.pay.inapps.base.core.usecases.cardbinding;

import com.yandex.pay.inapps.base.core.usecases.cards.AddCardUseCase;
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.CheckCardBindingUseCase;
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.EncryptCardDataUseCase;
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.NewCardBindingUseCase;
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.SyncCardUseCase;
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.VerifyCardBindingUseCase;
import com.yandex.pay.inapps.core.network.metrica.Metrica;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CardBindingInteractor_Factory implements Factory<CardBindingInteractor> {
  /**
   * Each field holds a provider, not a value, so a dependency is fetched only when an interactor
   * is built and can differ between builds if its provider returns new objects.
   */
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<EncryptCardDataUseCase> encryptCardDataUseCaseProvider;

  private final Provider<NewCardBindingUseCase> newCardBindingUseCaseProvider;

  private final Provider<VerifyCardBindingUseCase> verifyCardBindingUseCaseProvider;

  private final Provider<CheckCardBindingUseCase> checkCardBindingUseCaseProvider;

  private final Provider<SyncCardUseCase> syncCardUseCaseProvider;

  private final Provider<AddCardUseCase> addCardUserCaseProvider;

  private final Provider<Metrica> metricaProvider;

  /**
   * The providers are stored as given with no null check, so a null provider fails only later,
   * when get() calls it.
   */
  public CardBindingInteractor_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<EncryptCardDataUseCase> encryptCardDataUseCaseProvider,
      Provider<NewCardBindingUseCase> newCardBindingUseCaseProvider,
      Provider<VerifyCardBindingUseCase> verifyCardBindingUseCaseProvider,
      Provider<CheckCardBindingUseCase> checkCardBindingUseCaseProvider,
      Provider<SyncCardUseCase> syncCardUseCaseProvider,
      Provider<AddCardUseCase> addCardUserCaseProvider, Provider<Metrica> metricaProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.encryptCardDataUseCaseProvider = encryptCardDataUseCaseProvider;
    this.newCardBindingUseCaseProvider = newCardBindingUseCaseProvider;
    this.verifyCardBindingUseCaseProvider = verifyCardBindingUseCaseProvider;
    this.checkCardBindingUseCaseProvider = checkCardBindingUseCaseProvider;
    this.syncCardUseCaseProvider = syncCardUseCaseProvider;
    this.addCardUserCaseProvider = addCardUserCaseProvider;
    this.metricaProvider = metricaProvider;
  }

  @Override
  public CardBindingInteractor get() {
    // Java evaluates the arguments left to right, in constructor order; if any provider throws, no
    // interactor is built and the exception propagates out of get().
    return newInstance(coroutineDispatchersProvider.get(), encryptCardDataUseCaseProvider.get(), newCardBindingUseCaseProvider.get(), verifyCardBindingUseCaseProvider.get(), checkCardBindingUseCaseProvider.get(), syncCardUseCaseProvider.get(), addCardUserCaseProvider.get(), metricaProvider.get());
  }

  /**
   * Static way to build the factory; it does the same as calling the public constructor with the
   * same eight providers in the same order.
   */
  public static CardBindingInteractor_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<EncryptCardDataUseCase> encryptCardDataUseCaseProvider,
      Provider<NewCardBindingUseCase> newCardBindingUseCaseProvider,
      Provider<VerifyCardBindingUseCase> verifyCardBindingUseCaseProvider,
      Provider<CheckCardBindingUseCase> checkCardBindingUseCaseProvider,
      Provider<SyncCardUseCase> syncCardUseCaseProvider,
      Provider<AddCardUseCase> addCardUserCaseProvider, Provider<Metrica> metricaProvider) {
    return new CardBindingInteractor_Factory(coroutineDispatchersProvider, encryptCardDataUseCaseProvider, newCardBindingUseCaseProvider, verifyCardBindingUseCaseProvider, checkCardBindingUseCaseProvider, syncCardUseCaseProvider, addCardUserCaseProvider, metricaProvider);
  }

  /**
   * Builds an interactor directly from supplied objects without any providers; get() also goes
   * through here, so construction happens in one place.
   */
  public static CardBindingInteractor newInstance(CoroutineDispatchers coroutineDispatchers,
      EncryptCardDataUseCase encryptCardDataUseCase, NewCardBindingUseCase newCardBindingUseCase,
      VerifyCardBindingUseCase verifyCardBindingUseCase,
      CheckCardBindingUseCase checkCardBindingUseCase, SyncCardUseCase syncCardUseCase,
      AddCardUseCase addCardUserCase, Metrica metrica) {
    return new CardBindingInteractor(coroutineDispatchers, encryptCardDataUseCase, newCardBindingUseCase, verifyCardBindingUseCase, checkCardBindingUseCase, syncCardUseCase, addCardUserCase, metrica);
  }
}
