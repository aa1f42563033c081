/*
 * Builds UserSettingsViewModel instances from seven injected Providers, one per constructor
 * dependency. The constructor and create only store the providers, and nothing is resolved until
 * get() runs. get() pulls one value from each provider and hands them to newInstance, which calls
 * the view model constructor. Each get() call yields a new view model; whether its dependencies
 * are shared between calls is left to the providers themselves.
 */
package com.yandex.pay.inapps.base.presentation.features.usersettings;

import com.yandex.pay.inapps.base.core.repositories.settings.WizardSettingsAccessCache;
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.GetSelectedBillingContactFlowUseCase;
import com.yandex.pay.inapps.base.core.usecases.order.GetRequiredFieldsFlowUseCase;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;
import com.yandex.pay.inapps.core.network.metrica.Metrica;
import com.yandex.pay.inapps.feature.auth.api.AuthFeature;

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
public final class UserSettingsViewModel_Factory {
  // Providers are held rather than their values so that each get() asks for the dependency at that
  // moment; the six fields below follow the same pattern.
  private final Provider<FullscreenRouter> routerProvider;

  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<AuthFeature> authFeatureProvider;

  private final Provider<GetRequiredFieldsFlowUseCase> getRequiredFieldsFlowUseCaseProvider;

  private final Provider<GetSelectedBillingContactFlowUseCase> getSelectedBillingContactFlowUseCaseProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<WizardSettingsAccessCache> wizardSettingsAccessCacheProvider;

  // Only stores the references and does not check them for null, so a null provider fails later,
  // on the first get().
  public UserSettingsViewModel_Factory(Provider<FullscreenRouter> routerProvider,
      Provider<StoreConfig> storeConfigProvider, Provider<AuthFeature> authFeatureProvider,
      Provider<GetRequiredFieldsFlowUseCase> getRequiredFieldsFlowUseCaseProvider,
      Provider<GetSelectedBillingContactFlowUseCase> getSelectedBillingContactFlowUseCaseProvider,
      Provider<Metrica> metricaProvider,
      Provider<WizardSettingsAccessCache> wizardSettingsAccessCacheProvider) {
    this.routerProvider = routerProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.authFeatureProvider = authFeatureProvider;
    this.getRequiredFieldsFlowUseCaseProvider = getRequiredFieldsFlowUseCaseProvider;
    this.getSelectedBillingContactFlowUseCaseProvider = getSelectedBillingContactFlowUseCaseProvider;
    this.metricaProvider = metricaProvider;
    this.wizardSettingsAccessCacheProvider = wizardSettingsAccessCacheProvider;
  }

  // Resolves the providers in argument order, router first and wizard settings cache last, and
  // passes the results straight on; if any provider throws, no view model is created.
  public UserSettingsViewModel get() {
    return newInstance(routerProvider.get(), storeConfigProvider.get(), authFeatureProvider.get(), getRequiredFieldsFlowUseCaseProvider.get(), getSelectedBillingContactFlowUseCaseProvider.get(), metricaProvider.get(), wizardSettingsAccessCacheProvider.get());
  }

  // Static entry point equivalent to the constructor, letting wiring code build the factory
  // without calling new.
  public static UserSettingsViewModel_Factory create(Provider<FullscreenRouter> routerProvider,
      Provider<StoreConfig> storeConfigProvider, Provider<AuthFeature> authFeatureProvider,
      Provider<GetRequiredFieldsFlowUseCase> getRequiredFieldsFlowUseCaseProvider,
      Provider<GetSelectedBillingContactFlowUseCase> getSelectedBillingContactFlowUseCaseProvider,
      Provider<Metrica> metricaProvider,
      Provider<WizardSettingsAccessCache> wizardSettingsAccessCacheProvider) {
    return new UserSettingsViewModel_Factory(routerProvider, storeConfigProvider, authFeatureProvider, getRequiredFieldsFlowUseCaseProvider, getSelectedBillingContactFlowUseCaseProvider, metricaProvider, wizardSettingsAccessCacheProvider);
  }

  // Usable without any providers, for example in tests, by passing ready-made dependencies; the
  // parameter order matches the view model constructor's parameter order.
  public static UserSettingsViewModel newInstance(FullscreenRouter router,
      StoreConfig storeConfig, AuthFeature authFeature,
      GetRequiredFieldsFlowUseCase getRequiredFieldsFlowUseCase,
      GetSelectedBillingContactFlowUseCase getSelectedBillingContactFlowUseCase, Metrica metrica,
      WizardSettingsAccessCache wizardSettingsAccessCache) {
    return new UserSettingsViewModel(router, storeConfig, authFeature, getRequiredFieldsFlowUseCase, getSelectedBillingContactFlowUseCase, metrica, wizardSettingsAccessCache);
  }
}
