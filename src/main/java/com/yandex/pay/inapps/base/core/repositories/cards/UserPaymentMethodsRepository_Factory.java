/*
 * Builds UserPaymentMethodsRepository objects from three providers: coroutine scopes, the
 * payment-methods use case and a BankLogosRepository. get() resolves all three and passes them to
 * newInstance(), which can also be called on its own to build a repository from objects already at
 * hand. No instance is kept here, so every get() builds a new repository. Whether the
 * BankLogosRepository is shared between repositories depends on what its provider returns.
 */
package com.yandex.pay.inapps.base.core.repositories.cards;

import com.yandex.pay.inapps.base.core.usecases.network.cards.GetUserPaymentMethodsUseCase;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
@QualifierMetadata
@DaggerGenerated
public final class UserPaymentMethodsRepository_Factory implements Factory<UserPaymentMethodsRepository> {
  private final Provider<CoroutineScopes> scopesProvider;

  private final Provider<GetUserPaymentMethodsUseCase> getPaymentMethodsProvider;

  private final Provider<BankLogosRepository> bankLogosRepositoryProvider;

  public UserPaymentMethodsRepository_Factory(Provider<CoroutineScopes> scopesProvider,
      Provider<GetUserPaymentMethodsUseCase> getPaymentMethodsProvider,
      Provider<BankLogosRepository> bankLogosRepositoryProvider) {
    this.scopesProvider = scopesProvider;
    this.getPaymentMethodsProvider = getPaymentMethodsProvider;
    this.bankLogosRepositoryProvider = bankLogosRepositoryProvider;
  }

  @Override
  public UserPaymentMethodsRepository get() {
    // Arguments are positional and must follow the repository constructor: scopes first, then the
    // use case, then the logo repository.
    return newInstance(scopesProvider.get(), getPaymentMethodsProvider.get(), bankLogosRepositoryProvider.get());
  }

  public static UserPaymentMethodsRepository_Factory create(
      Provider<CoroutineScopes> scopesProvider,
      Provider<GetUserPaymentMethodsUseCase> getPaymentMethodsProvider,
      Provider<BankLogosRepository> bankLogosRepositoryProvider) {
    return new UserPaymentMethodsRepository_Factory(scopesProvider, getPaymentMethodsProvider, bankLogosRepositoryProvider);
  }

  public static UserPaymentMethodsRepository newInstance(CoroutineScopes scopes,
      GetUserPaymentMethodsUseCase getPaymentMethods, BankLogosRepository bankLogosRepository) {
    return new UserPaymentMethodsRepository(scopes, getPaymentMethods, bankLogosRepository);
  }
}
