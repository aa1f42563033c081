/*
 * Produces ButtonCashbackUseCase objects from a CoroutineDispatchers provider and an
 * IButtonCashbackRepository provider, both resolved on each get(). The ScopeMetadata annotation
 * records ButtonScope for this binding. However, get() itself keeps nothing between calls and
 * builds a new use case every time. create(...) wraps the providers, and newInstance(...) is the
 * single place where the constructor is called.
 */
package com.yandex.pay.inapps.base.core.usecases.cashback;

import com.yandex.pay.inapps.base.core.repositories.cashback.IButtonCashbackRepository;
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.yandex.pay.inapps.core.di.scopes.ButtonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ButtonCashbackUseCase_Factory implements Factory<ButtonCashbackUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<IButtonCashbackRepository> buttonCashbackRepositoryProvider;

  public ButtonCashbackUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<IButtonCashbackRepository> buttonCashbackRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.buttonCashbackRepositoryProvider = buttonCashbackRepositoryProvider;
  }

  @Override
  public ButtonCashbackUseCase get() {
    // Resolves the dispatchers first and then the repository, matching newInstance's parameter
    // order, and returns a freshly constructed use case.
    return newInstance(dispatchersProvider.get(), buttonCashbackRepositoryProvider.get());
  }

  public static ButtonCashbackUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<IButtonCashbackRepository> buttonCashbackRepositoryProvider) {
    return new ButtonCashbackUseCase_Factory(dispatchersProvider, buttonCashbackRepositoryProvider);
  }

  // Lets callers build the use case from objects they already hold, skipping the providers.
  public static ButtonCashbackUseCase newInstance(CoroutineDispatchers dispatchers,
      IButtonCashbackRepository buttonCashbackRepository) {
    return new ButtonCashbackUseCase(dispatchers, buttonCashbackRepository);
  }
}
