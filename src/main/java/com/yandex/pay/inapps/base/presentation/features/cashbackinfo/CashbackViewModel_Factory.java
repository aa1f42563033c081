/*
 * Builds CashbackViewModel instances, taking a SavedStateHandle on each call and six other
 * dependencies from providers captured at construction. A caller obtains the factory through
 * create or the constructor, then calls get. get resolves each provider once and passes the
 * results, with the handle, to newInstance, which invokes the view model constructor. Only
 * provider references are kept, so the factory holds no per-view-model state and can be reused for
 * any number of view models.
 */
package com.yandex.pay.inapps.base.presentation.features.cashbackinfo;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.inapps.base.core.repositories.cards.SelectedPaymentMethodRepository;
import com.yandex.pay.inapps.base.core.usecases.cashback.GetCashbackLimitsUseCase;
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;
import com.yandex.pay.inapps.core.network.metrica.Metrica;

import dagger.internal.DaggerGenerated;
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
public final class CashbackViewModel_Factory {
  // All six provider fields are final and assigned only in the constructor. A null one is not
  // rejected there and fails only when get calls it.
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<FullscreenRouter> routerProvider;

  private final Provider<SelectedPaymentMethodRepository> selectedPaymentMethodRepositoryProvider;

  private final Provider<GetCashbackLimitsUseCase> getCashbackLimitsUseCaseProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<SnackbarDataEmitter> snackbarDataEmitterProvider;

  public CashbackViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<FullscreenRouter> routerProvider,
      Provider<SelectedPaymentMethodRepository> selectedPaymentMethodRepositoryProvider,
      Provider<GetCashbackLimitsUseCase> getCashbackLimitsUseCaseProvider,
      Provider<Metrica> metricaProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.selectedPaymentMethodRepositoryProvider = selectedPaymentMethodRepositoryProvider;
    this.getCashbackLimitsUseCaseProvider = getCashbackLimitsUseCaseProvider;
    this.metricaProvider = metricaProvider;
    this.snackbarDataEmitterProvider = snackbarDataEmitterProvider;
  }

  // Providers are resolved left to right: storeConfig, router, repository, use case, metrica, then
  // the snackbar emitter. The handle is slotted second to match newInstance. If any provider
  // throws, the later ones are not called and no view model is made.
  public CashbackViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(storeConfigProvider.get(), savedStateHandle, routerProvider.get(), selectedPaymentMethodRepositoryProvider.get(), getCashbackLimitsUseCaseProvider.get(), metricaProvider.get(), snackbarDataEmitterProvider.get());
  }

  // Static alternative to the constructor with the same argument order; it builds a new factory on
  // each call.
  public static CashbackViewModel_Factory create(Provider<StoreConfig> storeConfigProvider,
      Provider<FullscreenRouter> routerProvider,
      Provider<SelectedPaymentMethodRepository> selectedPaymentMethodRepositoryProvider,
      Provider<GetCashbackLimitsUseCase> getCashbackLimitsUseCaseProvider,
      Provider<Metrica> metricaProvider,
      Provider<SnackbarDataEmitter> snackbarDataEmitterProvider) {
    return new CashbackViewModel_Factory(storeConfigProvider, routerProvider, selectedPaymentMethodRepositoryProvider, getCashbackLimitsUseCaseProvider, metricaProvider, snackbarDataEmitterProvider);
  }

  // Lets callers that already hold every dependency skip the providers; the view model receives
  // exactly these references.
  public static CashbackViewModel newInstance(StoreConfig storeConfig,
      SavedStateHandle savedStateHandle, FullscreenRouter router,
      SelectedPaymentMethodRepository selectedPaymentMethodRepository,
      GetCashbackLimitsUseCase getCashbackLimitsUseCase, Metrica metrica,
      SnackbarDataEmitter snackbarDataEmitter) {
    return new CashbackViewModel(storeConfig, savedStateHandle, router, selectedPaymentMethodRepository, getCashbackLimitsUseCase, metrica, snackbarDataEmitter);
  }
}
