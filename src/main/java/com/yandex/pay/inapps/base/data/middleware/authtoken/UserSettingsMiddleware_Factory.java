/*
 * Supplies UserSettingsMiddleware objects to Dagger, each built from a UserSettingsRepository and
 * an IAuthFacade. The two providers given to the constructor or to create() are kept in final
 * fields, and get() asks each one for a value before passing both to newInstance.
 */
package com.yandex.pay.inapps.base.data.middleware.authtoken;

import com.yandex.pay.inapps.base.data.repositories.settings.UserSettingsRepository;
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserSettingsMiddleware_Factory implements Factory<UserSettingsMiddleware> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<IAuthFacade> iAuthFacadeProvider;

  public UserSettingsMiddleware_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<IAuthFacade> iAuthFacadeProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.iAuthFacadeProvider = iAuthFacadeProvider;
  }

  @Override
  public UserSettingsMiddleware get() {
    // Both dependencies are fetched anew on every call and nothing is stored, so repeated get()
    // calls yield distinct middleware objects unless the caller caches the result.
    return newInstance(userSettingsRepositoryProvider.get(), iAuthFacadeProvider.get());
  }

  public static UserSettingsMiddleware_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<IAuthFacade> iAuthFacadeProvider) {
    return new UserSettingsMiddleware_Factory(userSettingsRepositoryProvider, iAuthFacadeProvider);
  }

  // newInstance skips the providers entirely, for callers that already hold the dependencies.
  public static UserSettingsMiddleware newInstance(
      UserSettingsRepository userSettingsRepository, IAuthFacade iAuthFacade) {
    return new UserSettingsMiddleware(userSettingsRepository, iAuthFacade);
  }
}
