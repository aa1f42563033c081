/*
 * Builds SelectCardUseCase objects for Dagger by keeping one javax.inject Provider per constructor
 * dependency and resolving them only when get() is called. There are two ways in. One is
 * create(...), which wraps existing providers and is followed later by get(). The other is
 * newInstance(...), which takes ready objects directly. Both end in the same constructor call. The
 * six providers are the only state: they are set once and never reassigned, and no built instance
 * is kept, so each get() produces a new SelectCardUseCase.
 */
package com.yandex.pay.inapps.base.core.usecases.cards;

import com.yandex.pay.inapps.base.core.usecases.network.user.UpdateUserSettingsUseCase;
import com.yandex.pay.inapps.base.data.repositories.cards.DefaultUserPaymentMethodRepository;
import com.yandex.pay.inapps.base.data.repositories.settings.UserSettingsRepository;
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;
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
public final class SelectCardUseCase_Factory implements Factory<SelectCardUseCase> {
  // Dependencies are held as providers rather than values, so building the factory creates none of
  // them; each provider is asked again on every get().
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<DefaultUserPaymentMethodRepository> defaultUserPaymentMethodRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<UpdateUserSettingsUseCase> updateUserSettingsUseCaseProvider;

  private final Provider<IAuthFacade> iAuthFacadeProvider;

  private final Provider<GetCardUserPaymentMethodUseCase> getCardUserPaymentMethodUseCaseProvider;

  // Stores the providers without checks; a null provider goes unnoticed until get() calls it and a
  // NullPointerException is thrown.
  public SelectCardUseCase_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<DefaultUserPaymentMethodRepository> defaultUserPaymentMethodRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<UpdateUserSettingsUseCase> updateUserSettingsUseCaseProvider,
      Provider<IAuthFacade> iAuthFacadeProvider,
      Provider<GetCardUserPaymentMethodUseCase> getCardUserPaymentMethodUseCaseProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.defaultUserPaymentMethodRepositoryProvider = defaultUserPaymentMethodRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.updateUserSettingsUseCaseProvider = updateUserSettingsUseCaseProvider;
    this.iAuthFacadeProvider = iAuthFacadeProvider;
    this.getCardUserPaymentMethodUseCaseProvider = getCardUserPaymentMethodUseCaseProvider;
  }

  @Override
  public SelectCardUseCase get() {
    // Resolves the six providers left to right in the order newInstance expects, which is also the
    // SelectCardUseCase constructor order, then hands the objects to newInstance so construction
    // happens in one place.
    return newInstance(coroutineDispatchersProvider.get(), defaultUserPaymentMethodRepositoryProvider.get(), userSettingsRepositoryProvider.get(), updateUserSettingsUseCaseProvider.get(), iAuthFacadeProvider.get(), getCardUserPaymentMethodUseCaseProvider.get());
  }

  // Static entry point that only forwards the providers, in the same order, to the constructor;
  // nothing is resolved here, so a dependency that cannot be supplied shows up only at the first
  // get().
  public static SelectCardUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<DefaultUserPaymentMethodRepository> defaultUserPaymentMethodRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<UpdateUserSettingsUseCase> updateUserSettingsUseCaseProvider,
      Provider<IAuthFacade> iAuthFacadeProvider,
      Provider<GetCardUserPaymentMethodUseCase> getCardUserPaymentMethodUseCaseProvider) {
    return new SelectCardUseCase_Factory(coroutineDispatchersProvider, defaultUserPaymentMethodRepositoryProvider, userSettingsRepositoryProvider, updateUserSettingsUseCaseProvider, iAuthFacadeProvider, getCardUserPaymentMethodUseCaseProvider);
  }

  // Constructs the use case from already-resolved objects with no provider involved, for callers
  // that hold the dependencies themselves; get() also ends here.
  public static SelectCardUseCase newInstance(CoroutineDispatchers coroutineDispatchers,
      DefaultUserPaymentMethodRepository defaultUserPaymentMethodRepository,
      UserSettingsRepository userSettingsRepository,
      UpdateUserSettingsUseCase updateUserSettingsUseCase, IAuthFacade iAuthFacade,
      GetCardUserPaymentMethodUseCase getCardUserPaymentMethodUseCase) {
    return new SelectCardUseCase(coroutineDispatchers, defaultUserPaymentMethodRepository, userSettingsRepository, updateUserSettingsUseCase, iAuthFacade, getCardUserPaymentMethodUseCase);
  }
}
