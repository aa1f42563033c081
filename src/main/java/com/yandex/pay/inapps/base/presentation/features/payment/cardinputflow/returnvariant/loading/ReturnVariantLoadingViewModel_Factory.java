/*
 * Builds ReturnVariantLoadingViewModel instances from three providers: store config, the user
 * details use case and the fullscreen router. get() resolves each provider on every call and hands
 * the values to newInstance, which passes them to the constructor in that order.
 * ReturnVariantLoadingViewModel_Factory_Impl wraps this factory to implement the view model's
 * Factory interface.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.returnvariant.loading;

import com.yandex.pay.inapps.base.core.usecases.user.GetUserDetailsUseCase;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReturnVariantLoadingViewModel_Factory {
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  private final Provider<FullscreenRouter> routerProvider;

  public ReturnVariantLoadingViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<FullscreenRouter> routerProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  public ReturnVariantLoadingViewModel get() {
    // Providers are queried here rather than in the constructor, so each view model receives
    // whatever instance each binding yields at the moment of creation.
    return newInstance(storeConfigProvider.get(), getUserDetailsUseCaseProvider.get(), routerProvider.get());
  }

  public static ReturnVariantLoadingViewModel_Factory create(
      Provider<StoreConfig> storeConfigProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<FullscreenRouter> routerProvider) {
    return new ReturnVariantLoadingViewModel_Factory(storeConfigProvider, getUserDetailsUseCaseProvider, routerProvider);
  }

  /**
   * Creates the view model from values already at hand, bypassing the providers entirely.
   */
  public static ReturnVariantLoadingViewModel newInstance(StoreConfig storeConfig,
      GetUserDetailsUseCase getUserDetailsUseCase, FullscreenRouter router) {
    return new ReturnVariantLoadingViewModel(storeConfig, getUserDetailsUseCase, router);
  }
}
