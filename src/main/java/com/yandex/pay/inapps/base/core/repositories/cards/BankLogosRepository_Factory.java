/*
 * Builds BankLogosRepository objects from two providers, one for CoroutineScopes and one for
 * GetBankLogosUseCase. create() wraps the providers in a factory, and get() pulls a value from
 * each and passes both to newInstance(), which calls the repository constructor. The factory keeps
 * no instance of its own, so each get() returns a new repository; the SessionScope name is only
 * recorded as metadata.
 */
package com.yandex.pay.inapps.base.core.repositories.cards;

import com.yandex.pay.inapps.base.core.usecases.network.cards.GetBankLogosUseCase;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.SessionScope")
@QualifierMetadata
@DaggerGenerated
public final class BankLogosRepository_Factory implements Factory<BankLogosRepository> {
  private final Provider<CoroutineScopes> scopesProvider;

  private final Provider<GetBankLogosUseCase> getBankLogosUseCaseProvider;

  public BankLogosRepository_Factory(Provider<CoroutineScopes> scopesProvider,
      Provider<GetBankLogosUseCase> getBankLogosUseCaseProvider) {
    this.scopesProvider = scopesProvider;
    this.getBankLogosUseCaseProvider = getBankLogosUseCaseProvider;
  }

  @Override
  public BankLogosRepository get() {
    // Providers are read at each call, not when the factory is built, so get() uses whatever each
    // provider returns at that moment.
    return newInstance(scopesProvider.get(), getBankLogosUseCaseProvider.get());
  }

  public static BankLogosRepository_Factory create(Provider<CoroutineScopes> scopesProvider,
      Provider<GetBankLogosUseCase> getBankLogosUseCaseProvider) {
    return new BankLogosRepository_Factory(scopesProvider, getBankLogosUseCaseProvider);
  }

  public static BankLogosRepository newInstance(CoroutineScopes scopes,
      GetBankLogosUseCase getBankLogosUseCase) {
    return new BankLogosRepository(scopes, getBankLogosUseCase);
  }
}
