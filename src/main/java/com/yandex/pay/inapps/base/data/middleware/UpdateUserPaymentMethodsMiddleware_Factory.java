/*
 * Builds UpdateUserPaymentMethodsMiddleware objects from six dependencies, each held as a
 * provider. They are coroutine scopes, the auth facade, the user cards and SBP tokens
 * repositories, the default payment method repository and the user payment methods repository. The
 * constructor and create store the providers, and get resolves all six in constructor order and
 * hands them to newInstance. The SessionScope metadata marks the intended scope, while this
 * factory itself creates a new middleware on every get.
 */
package com.yandex.pay.inapps.base.data.middleware;

import com.yandex.pay.inapps.base.core.repositories.cards.UserCardsRepository;
import com.yandex.pay.inapps.base.core.repositories.cards.UserPaymentMethodsRepository;
import com.yandex.pay.inapps.base.core.repositories.cards.UserSbpTokensRepository;
import com.yandex.pay.inapps.base.data.repositories.cards.DefaultUserPaymentMethodRepository;
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes;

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
public final class UpdateUserPaymentMethodsMiddleware_Factory implements Factory<UpdateUserPaymentMethodsMiddleware> {
  private final Provider<CoroutineScopes> coroutineScopesProvider;

  private final Provider<IAuthFacade> authFacadeProvider;

  // Cards and SBP tokens come from separate repositories, alongside the user payment methods
  // repository, and each is passed to the middleware as its own argument.
  private final Provider<UserCardsRepository> cardsRepositoryProvider;

  private final Provider<UserSbpTokensRepository> sbpTokensRepositoryProvider;

  private final Provider<DefaultUserPaymentMethodRepository> defaultUserPaymentMethodRepositoryProvider;

  private final Provider<UserPaymentMethodsRepository> userPaymentMethodsRepositoryProvider;

  // Keeps the six providers without calling any of them, so creating the factory resolves none of
  // the repositories.
  public UpdateUserPaymentMethodsMiddleware_Factory(
      Provider<CoroutineScopes> coroutineScopesProvider, Provider<IAuthFacade> authFacadeProvider,
      Provider<UserCardsRepository> cardsRepositoryProvider,
      Provider<UserSbpTokensRepository> sbpTokensRepositoryProvider,
      Provider<DefaultUserPaymentMethodRepository> defaultUserPaymentMethodRepositoryProvider,
      Provider<UserPaymentMethodsRepository> userPaymentMethodsRepositoryProvider) {
    this.coroutineScopesProvider = coroutineScopesProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.sbpTokensRepositoryProvider = sbpTokensRepositoryProvider;
    this.defaultUserPaymentMethodRepositoryProvider = defaultUserPaymentMethodRepositoryProvider;
    this.userPaymentMethodsRepositoryProvider = userPaymentMethodsRepositoryProvider;
  }

  @Override
  public UpdateUserPaymentMethodsMiddleware get() {
    // Coroutine scopes are resolved first and the user payment methods repository last. If a
    // provider throws, construction stops before the middleware exists.
    return newInstance(coroutineScopesProvider.get(), authFacadeProvider.get(), cardsRepositoryProvider.get(), sbpTokensRepositoryProvider.get(), defaultUserPaymentMethodRepositoryProvider.get(), userPaymentMethodsRepositoryProvider.get());
  }

  public static UpdateUserPaymentMethodsMiddleware_Factory create(
      Provider<CoroutineScopes> coroutineScopesProvider, Provider<IAuthFacade> authFacadeProvider,
      Provider<UserCardsRepository> cardsRepositoryProvider,
      Provider<UserSbpTokensRepository> sbpTokensRepositoryProvider,
      Provider<DefaultUserPaymentMethodRepository> defaultUserPaymentMethodRepositoryProvider,
      Provider<UserPaymentMethodsRepository> userPaymentMethodsRepositoryProvider) {
    // Behaves the same as the public constructor called with identical arguments.
    return new UpdateUserPaymentMethodsMiddleware_Factory(coroutineScopesProvider, authFacadeProvider, cardsRepositoryProvider, sbpTokensRepositoryProvider, defaultUserPaymentMethodRepositoryProvider, userPaymentMethodsRepositoryProvider);
  }

  public static UpdateUserPaymentMethodsMiddleware newInstance(CoroutineScopes coroutineScopes,
      IAuthFacade authFacade, UserCardsRepository cardsRepository,
      UserSbpTokensRepository sbpTokensRepository,
      DefaultUserPaymentMethodRepository defaultUserPaymentMethodRepository,
      UserPaymentMethodsRepository userPaymentMethodsRepository) {
    // Parameters are forwarded by position. Because all six types differ, a reordering in the
    // middleware constructor shows up as a compile error here.
    return new UpdateUserPaymentMethodsMiddleware(coroutineScopes, authFacade, cardsRepository, sbpTokensRepository, defaultUserPaymentMethodRepository, userPaymentMethodsRepository);
  }
}
