/*
 * Builds BottomSheetNavViewModel instances from five injected Providers and a caller-supplied
 * SavedStateHandle. The constructor and create only store the providers. get(savedStateHandle)
 * resolves each provider and hands the results, with the handle, to newInstance, which calls the
 * view model constructor. Unlike the providers, the handle is not kept in a field, so each view
 * model receives the handle passed in its own get call.
 */
package com.yandex.pay.inapps.base.presentation.navigation.bottomsheet;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.inapps.core.di.feature.FeatureNavigationProvider;
import com.yandex.pay.inapps.core.mvi.components.StoreConfig;
import com.yandex.pay.inapps.core.navigation.FeaturesGraph;
import com.yandex.pay.inapps.core.navigation.NavigatorHolder;
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetNavigator;
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomSheetNavViewModel_Factory {
  private final Provider<BottomSheetRouter> routerProvider;

  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<NavigatorHolder<BottomSheetNavigator>> navigatorHolderProvider;

  // Supplies a map from each FeaturesGraph subclass to a graph instance, fetched as a whole on
  // each get().
  private final Provider<Map<Class<? extends FeaturesGraph>, FeaturesGraph>> destinationsProvider;

  // Yields the entire Set in one get(), not its elements one by one.
  private final Provider<Set<FeatureNavigationProvider>> featureNavigationProvider;

  public BottomSheetNavViewModel_Factory(Provider<BottomSheetRouter> routerProvider,
      Provider<StoreConfig> storeConfigProvider,
      Provider<NavigatorHolder<BottomSheetNavigator>> navigatorHolderProvider,
      Provider<Map<Class<? extends FeaturesGraph>, FeaturesGraph>> destinationsProvider,
      Provider<Set<FeatureNavigationProvider>> featureNavigationProvider) {
    this.routerProvider = routerProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.destinationsProvider = destinationsProvider;
    this.featureNavigationProvider = featureNavigationProvider;
  }

  // The handle goes in third position, between storeConfig and the navigator holder, to match the
  // constructor; the providers around it are resolved left to right.
  public BottomSheetNavViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(routerProvider.get(), storeConfigProvider.get(), savedStateHandle, navigatorHolderProvider.get(), destinationsProvider.get(), featureNavigationProvider.get());
  }

  public static BottomSheetNavViewModel_Factory create(Provider<BottomSheetRouter> routerProvider,
      Provider<StoreConfig> storeConfigProvider,
      Provider<NavigatorHolder<BottomSheetNavigator>> navigatorHolderProvider,
      Provider<Map<Class<? extends FeaturesGraph>, FeaturesGraph>> destinationsProvider,
      Provider<Set<FeatureNavigationProvider>> featureNavigationProvider) {
    return new BottomSheetNavViewModel_Factory(routerProvider, storeConfigProvider, navigatorHolderProvider, destinationsProvider, featureNavigationProvider);
  }

  // Parameter order mirrors the BottomSheetNavViewModel constructor, where the handle is the third
  // argument.
  public static BottomSheetNavViewModel newInstance(BottomSheetRouter router,
      StoreConfig storeConfig, SavedStateHandle handle,
      NavigatorHolder<BottomSheetNavigator> navigatorHolder,
      Map<Class<? extends FeaturesGraph>, FeaturesGraph> destinations,
      Set<FeatureNavigationProvider> featureNavigationProvider) {
    return new BottomSheetNavViewModel(router, storeConfig, handle, navigatorHolder, destinations, featureNavigationProvider);
  }
}
