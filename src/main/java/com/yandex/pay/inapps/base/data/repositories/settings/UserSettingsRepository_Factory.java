/*
 * Provides UserSettingsRepository to a Dagger graph, combining the shared coroutine scopes with a
 * GetUserSettingsUseCase. create() or the constructor stores the two Providers. get() resolves
 * them and passes them through newInstance() to the repository constructor, scopes first. Callers
 * that already have both values can use newInstance() directly.
 */
package com.yandex.pay.inapps.base.data.repositories.settings;

import com.yandex.pay.inapps.base.core.usecases.network.user.GetUserSettingsUseCase;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
@QualifierMetadata
@DaggerGenerated
public final class UserSettingsRepository_Factory implements Factory<UserSettingsRepository> {
  /**
   * Providers are kept rather than values, so lookups wait until a repository is actually
   * requested.
   */
  private final Provider<CoroutineScopes> scopesProvider;

  private final Provider<GetUserSettingsUseCase> getUserSettingsUseCaseProvider;

  public UserSettingsRepository_Factory(Provider<CoroutineScopes> scopesProvider,
      Provider<GetUserSettingsUseCase> getUserSettingsUseCaseProvider) {
    this.scopesProvider = scopesProvider;
    this.getUserSettingsUseCaseProvider = getUserSettingsUseCaseProvider;
  }

  @Override
  public UserSettingsRepository get() {
    // Builds a separate repository on each call, because this factory keeps no instance.
    return newInstance(scopesProvider.get(), getUserSettingsUseCaseProvider.get());
  }

  public static UserSettingsRepository_Factory create(Provider<CoroutineScopes> scopesProvider,
      Provider<GetUserSettingsUseCase> getUserSettingsUseCaseProvider) {
    return new UserSettingsRepository_Factory(scopesProvider, getUserSettingsUseCaseProvider);
  }

  public static UserSettingsRepository newInstance(CoroutineScopes scopes,
      GetUserSettingsUseCase getUserSettingsUseCase) {
    return new UserSettingsRepository(scopes, getUserSettingsUseCase);
  }
}
