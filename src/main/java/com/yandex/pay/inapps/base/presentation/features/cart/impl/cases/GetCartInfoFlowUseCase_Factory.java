/*
 * Supplies GetCartInfoFlowUseCase objects through Dagger's Factory interface, with no per-call
 * arguments. Both dependencies come from providers captured at construction. get reads each
 * provider once and forwards the pair to newInstance, which calls the use case constructor. Every
 * get therefore makes a new use case, while whether the dispatchers and repository are shared
 * depends on their own providers.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.impl.cases;

import com.yandex.pay.inapps.base.presentation.features.cart.api.repository.CartInfoRepository;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
})
public final class GetCartInfoFlowUseCase_Factory implements Factory<GetCartInfoFlowUseCase> {
  private final Provider<CoroutineDispatchers> dispatcherProvider;

  private final Provider<CartInfoRepository> cartInfoRepositoryProvider;

  public GetCartInfoFlowUseCase_Factory(Provider<CoroutineDispatchers> dispatcherProvider,
      Provider<CartInfoRepository> cartInfoRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.cartInfoRepositoryProvider = cartInfoRepositoryProvider;
  }

  // The dispatchers are fetched before the repository. If either provider throws, no use case is
  // built.
  @Override
  public GetCartInfoFlowUseCase get() {
    return newInstance(dispatcherProvider.get(), cartInfoRepositoryProvider.get());
  }

  public static GetCartInfoFlowUseCase_Factory create(Provider<CoroutineDispatchers> dispatcherProvider,
      Provider<CartInfoRepository> cartInfoRepositoryProvider) {
    return new GetCartInfoFlowUseCase_Factory(dispatcherProvider, cartInfoRepositoryProvider);
  }

  // Static path for callers that already hold both objects, bypassing the providers.
  public static GetCartInfoFlowUseCase newInstance(CoroutineDispatchers dispatcher,
      CartInfoRepository cartInfoRepository) {
    return new GetCartInfoFlowUseCase(dispatcher, cartInfoRepository);
  }
}
