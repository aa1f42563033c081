/*
 * Supplies UserContactsMiddleware objects to Dagger, building each one from a
 * UserContactsRepository and an IAuthFacade taken from injected providers. The constructor stores
 * the two providers. get() resolves both and hands them to newInstance. create() is the static
 * entry a component uses to build the factory. No middleware is cached here, so every get()
 * returns a new one.
 */
package com.yandex.pay.inapps.base.data.middleware.authtoken;

import com.yandex.pay.inapps.base.data.repositories.contacts.UserContactsRepository;
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The session scope is only recorded as metadata and this class does not enforce it, so sharing
 * one middleware per session depends on whatever wraps this factory.
 */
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
public final class UserContactsMiddleware_Factory implements Factory<UserContactsMiddleware> {
  private final Provider<UserContactsRepository> userContactsRepositoryProvider;

  private final Provider<IAuthFacade> iAuthFacadeProvider;

  public UserContactsMiddleware_Factory(
      Provider<UserContactsRepository> userContactsRepositoryProvider,
      Provider<IAuthFacade> iAuthFacadeProvider) {
    this.userContactsRepositoryProvider = userContactsRepositoryProvider;
    this.iAuthFacadeProvider = iAuthFacadeProvider;
  }

  @Override
  public UserContactsMiddleware get() {
    return newInstance(userContactsRepositoryProvider.get(), iAuthFacadeProvider.get());
  }

  public static UserContactsMiddleware_Factory create(
      Provider<UserContactsRepository> userContactsRepositoryProvider,
      Provider<IAuthFacade> iAuthFacadeProvider) {
    return new UserContactsMiddleware_Factory(userContactsRepositoryProvider, iAuthFacadeProvider);
  }

  public static UserContactsMiddleware newInstance(
      UserContactsRepository userContactsRepository, IAuthFacade iAuthFacade) {
    return new UserContactsMiddleware(userContactsRepository, iAuthFacade);
  }
}
