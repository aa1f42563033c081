/*
 * Builds AddCardLoadingViewModel instances for dependency injection from three providers: a store
 * config, a user details use case and a bottom sheet router. The constructor and create only keep
 * the providers. Each get call resolves all three and passes them to newInstance, which calls the
 * view model constructor in the same parameter order.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.loading;

import com.yandex.pay.inapps.base.core.usecases.user.GetUserDetailsUseCase;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter;

import dagger.internal.DaggerGenerated;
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
public final class AddCardLoadingViewModel_Factory {
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  private final Provider<BottomSheetRouter> routerProvider;

  public AddCardLoadingViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<BottomSheetRouter> routerProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  public AddCardLoadingViewModel get() {
    // Asks the providers for values in argument order on every call, so two calls give two view
    // models. A failure in any provider stops construction before the constructor is reached.
    return newInstance(storeConfigProvider.get(), getUserDetailsUseCaseProvider.get(), routerProvider.get());
  }

  public static AddCardLoadingViewModel_Factory create(Provider<StoreConfig> storeConfigProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<BottomSheetRouter> routerProvider) {
    return new AddCardLoadingViewModel_Factory(storeConfigProvider, getUserDetailsUseCaseProvider, routerProvider);
  }

  // Static entry point for building the view model from already resolved dependencies. get goes
  // through here too, so the constructor call stays in one place.
  public static AddCardLoadingViewModel newInstance(StoreConfig storeConfig,
      GetUserDetailsUseCase getUserDetailsUseCase, BottomSheetRouter router) {
    return new AddCardLoadingViewModel(storeConfig, getUserDetailsUseCase, router);
  }
}
