/*
 * Builds a FeatureRouterProvider for Dagger: get pulls a BottomSheetRouter and a FullscreenRouter
 * from their providers and passes them to the constructor through newInstance. The factory keeps
 * only the two providers, so each get asks them again and returns a new FeatureRouterProvider;
 * whether the routers themselves are shared depends on what those providers return.
 */
package com.yandex.pay.inapps.core.navigation.feature;

import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter;
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;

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
    "cast"
})
public final class FeatureRouterProvider_Factory implements Factory<FeatureRouterProvider> {
  private final Provider<BottomSheetRouter> bottomSheetRouterProvider;

  private final Provider<FullscreenRouter> fullscreenRouterProvider;

  public FeatureRouterProvider_Factory(Provider<BottomSheetRouter> bottomSheetRouterProvider,
      Provider<FullscreenRouter> fullscreenRouterProvider) {
    this.bottomSheetRouterProvider = bottomSheetRouterProvider;
    this.fullscreenRouterProvider = fullscreenRouterProvider;
  }

  @Override
  public FeatureRouterProvider get() {
    // Both routers are resolved here, although getRouter later hands out only one of them.
    return newInstance(bottomSheetRouterProvider.get(), fullscreenRouterProvider.get());
  }

  public static FeatureRouterProvider_Factory create(
      Provider<BottomSheetRouter> bottomSheetRouterProvider,
      Provider<FullscreenRouter> fullscreenRouterProvider) {
    return new FeatureRouterProvider_Factory(bottomSheetRouterProvider, fullscreenRouterProvider);
  }

  public static FeatureRouterProvider newInstance(BottomSheetRouter bottomSheetRouter,
      FullscreenRouter fullscreenRouter) {
    return new FeatureRouterProvider(bottomSheetRouter, fullscreenRouter);
  }
}
