/*
 * Supplies SelectSbpTokenUseCase instances to Dagger. It takes the same first five dependency
 * types as SelectCardUseCase_Factory and differs only in the sixth, a
 * GetSbpTokenUserPaymentMethodUseCase provider. Providers are captured once, either through
 * create(...) or the constructor, and are looked up only inside get(), which passes the results to
 * newInstance(...). Since no instance is cached, two get() calls give two separate use cases,
 * though whether their dependencies are shared depends on what the providers return.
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
public final class SelectSbpTokenUseCase_Factory implements Factory<SelectSbpTokenUseCase> {
  // Each provider field is final and assigned only in the constructor, so the set of dependencies
  // a factory uses cannot change after it is built.
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<DefaultUserPaymentMethodRepository> defaultUserPaymentMethodRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<UpdateUserSettingsUseCase> updateUserSettingsUseCaseProvider;

  private final Provider<IAuthFacade> iAuthFacadeProvider;

  private final Provider<GetSbpTokenUserPaymentMethodUseCase> getSbpTokenUserPaymentMethodUseCaseProvider;

  // Keeps the six providers exactly as passed; argument order must follow the field order shown,
  // since create(...) forwards its parameters positionally.
  public SelectSbpTokenUseCase_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<DefaultUserPaymentMethodRepository> defaultUserPaymentMethodRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<UpdateUserSettingsUseCase> updateUserSettingsUseCaseProvider,
      Provider<IAuthFacade> iAuthFacadeProvider,
      Provider<GetSbpTokenUserPaymentMethodUseCase> getSbpTokenUserPaymentMethodUseCaseProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.defaultUserPaymentMethodRepositoryProvider = defaultUserPaymentMethodRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.updateUserSettingsUseCaseProvider = updateUserSettingsUseCaseProvider;
    this.iAuthFacadeProvider = iAuthFacadeProvider;
    this.getSbpTokenUserPaymentMethodUseCaseProvider = getSbpTokenUserPaymentMethodUseCaseProvider;
  }

  @Override
  public SelectSbpTokenUseCase get() {
    // Calls get() on every provider on each invocation, in constructor order, so any provider that
    // creates objects is exercised once per SelectSbpTokenUseCase built.
    return newInstance(coroutineDispatchersProvider.get(), defaultUserPaymentMethodRepositoryProvider.get(), userSettingsRepositoryProvider.get(), updateUserSettingsUseCaseProvider.get(), iAuthFacadeProvider.get(), getSbpTokenUserPaymentMethodUseCaseProvider.get());
  }

  // Wraps the providers in a new factory without resolving them, deferring all dependency work to
  // get().
  public static SelectSbpTokenUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<DefaultUserPaymentMethodRepository> defaultUserPaymentMethodRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<UpdateUserSettingsUseCase> updateUserSettingsUseCaseProvider,
      Provider<IAuthFacade> iAuthFacadeProvider,
      Provider<GetSbpTokenUserPaymentMethodUseCase> getSbpTokenUserPaymentMethodUseCaseProvider) {
    return new SelectSbpTokenUseCase_Factory(coroutineDispatchersProvider, defaultUserPaymentMethodRepositoryProvider, userSettingsRepositoryProvider, updateUserSettingsUseCaseProvider, iAuthFacadeProvider, getSbpTokenUserPaymentMethodUseCaseProvider);
  }

  // Direct construction path taking resolved dependencies; it performs no validation and simply
  // passes all six, in order, to the SelectSbpTokenUseCase constructor.
  public static SelectSbpTokenUseCase newInstance(CoroutineDispatchers coroutineDispatchers,
      DefaultUserPaymentMethodRepository defaultUserPaymentMethodRepository,
      UserSettingsRepository userSettingsRepository,
      UpdateUserSettingsUseCase updateUserSettingsUseCase, IAuthFacade iAuthFacade,
      GetSbpTokenUserPaymentMethodUseCase getSbpTokenUserPaymentMethodUseCase) {
    return new SelectSbpTokenUseCase(coroutineDispatchers, defaultUserPaymentMethodRepository, userSettingsRepository, updateUserSettingsUseCase, iAuthFacade, getSbpTokenUserPaymentMethodUseCase);
  }
}
