/*
 * Supplies the activity scope's bindings: both snackbar interfaces mapped to one channel class,
 * two navigator holders and the routers built over them, the feature factory holder, the auth
 * feature, the web view facade, and eight FeaturesGraph destinations added to the shared map. Each
 * router takes its holder plus the destinations map, so a route turns a feature class into the
 * destination registered here or in the navigation modules. Methods marked @ActivityScope yield
 * one instance per ActivityComponent; the unscoped ones run again on every injection.
 */
package com.yandex.pay.inapps.base.di;

import androidx.navigation.NavController;

import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataChannel;
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter;
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataObserver;
import com.yandex.pay.inapps.base.presentation.features.payment.VariantScreensProvider;
import com.yandex.pay.inapps.base.presentation.navigation.api.BottomSheetNavFeature;
import com.yandex.pay.inapps.base.presentation.navigation.api.CartFeature;
import com.yandex.pay.inapps.base.presentation.navigation.api.CashbackFeature;
import com.yandex.pay.inapps.base.presentation.navigation.api.ErrorFeature;
import com.yandex.pay.inapps.base.presentation.navigation.api.ExternalLinkFeature;
import com.yandex.pay.inapps.base.presentation.navigation.api.PaymentFeature;
import com.yandex.pay.inapps.base.presentation.navigation.api.SplitInfoFeature;
import com.yandex.pay.inapps.base.presentation.navigation.api.UserSettingsFeature;
import com.yandex.pay.inapps.base.presentation.navigation.data.BottomSheetNavDestination;
import com.yandex.pay.inapps.base.presentation.navigation.data.CartDestination;
import com.yandex.pay.inapps.base.presentation.navigation.data.CashbackDestination;
import com.yandex.pay.inapps.base.presentation.navigation.data.ErrorDestination;
import com.yandex.pay.inapps.base.presentation.navigation.data.ExternalLinkDestination;
import com.yandex.pay.inapps.base.presentation.navigation.data.PaymentDestination;
import com.yandex.pay.inapps.base.presentation.navigation.data.SplitInfoDestination;
import com.yandex.pay.inapps.base.presentation.navigation.data.UserSettingsDestination;
import com.yandex.pay.inapps.base.presentation.navigation.ISharedScreensSetup;
import com.yandex.pay.inapps.base.presentation.navigation.IVariantScreensProvider;
import com.yandex.pay.inapps.base.presentation.navigation.SharedScreensSetup;
import com.yandex.pay.inapps.core.di.feature.Feature;
import com.yandex.pay.inapps.core.di.feature.FeatureFactory;
import com.yandex.pay.inapps.core.di.feature.FeaturesFactoriesHolder;
import com.yandex.pay.inapps.core.di.scopes.ActivityScope;
import com.yandex.pay.inapps.core.navigation.FeatureKey;
import com.yandex.pay.inapps.core.navigation.FeaturesGraph;
import com.yandex.pay.inapps.core.navigation.NavigatorHolder;
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetNavigator;
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter;
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter;
import com.yandex.pay.inapps.core.network.models.environment.Environment;
import com.yandex.pay.inapps.core.network.utils.IsDevBuildExtKt;
import com.yandex.pay.inapps.feature.auth.api.AuthFeature;
import com.yandex.pay.inapps.feature.auth.impl.api.dependencies.InitAuthDependencies;
import com.yandex.pay.inapps.feature.nfc.api.NfcFeatureDependencies;
import com.yandex.pay.inapps.feature.webview.api.WebViewFacadeProvider;
import com.yandex.pay.inapps.feature.webview.impl.WebViewFacadeProviderImpl;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import java.util.Map;

@Module
abstract class ActivityModule {

  /**
   * Emitter and observer both resolve to SnackbarDataChannel, so one class serves the sending and
   * receiving sides of the snackbar channel.
   */
  @Binds
  abstract SnackbarDataEmitter snackbarDataEmitter(SnackbarDataChannel channel);

  @Binds
  abstract SnackbarDataObserver snackbarDataObserver(SnackbarDataChannel channel);

  /**
   * Interface-to-implementation bindings; Dagger constructs SharedScreensSetup and
   * VariantScreensProvider through their own injectable constructors.
   */
  @Binds
  abstract ISharedScreensSetup sharedScreensSetup(SharedScreensSetup impl);

  @Binds
  abstract IVariantScreensProvider variantScreensProvider(VariantScreensProvider impl);

  /**
   * Code asking for InitAuthDependencies is handed the ActivityComponent itself, which implements
   * the interface, so the getters it calls are the component's accessors.
   */
  @Binds
  abstract InitAuthDependencies initAuthDependencies(ActivityComponent component);

  /**
   * Same arrangement for NFC: NfcFeatureDependencies resolves to the enclosing ActivityComponent.
   */
  @Binds
  abstract NfcFeatureDependencies nfcFeatureDependencies(ActivityComponent component);

  /**
   * Scoped, so FullscreenRouter and the component's navigatorHolder() accessor share this one
   * holder per activity.
   */
  @Provides
  @ActivityScope
  static NavigatorHolder<NavController> fullscreenNavigatorHolder() {
    return new NavigatorHolder<>();
  }

  /**
   * The type argument makes this a binding key separate from the NavController holder, giving
   * bottom-sheet navigation its own holder.
   */
  @Provides
  @ActivityScope
  static NavigatorHolder<BottomSheetNavigator> bottomSheetNavigatorHolder() {
    return new NavigatorHolder<>();
  }

  /**
   * One router per activity, over the fullscreen holder and the shared destinations map.
   */
  @Provides
  @ActivityScope
  static FullscreenRouter fullscreenRouter(
      NavigatorHolder<NavController> navigatorHolder,
      Map<Class<? extends FeaturesGraph>, FeaturesGraph> destinations) {
    return new FullscreenRouter(navigatorHolder, destinations);
  }

  /**
   * Same as the fullscreen router but over the bottom-sheet holder; both routers read one
   * destinations map.
   */
  @Provides
  @ActivityScope
  static BottomSheetRouter bottomSheetRouter(
      NavigatorHolder<BottomSheetNavigator> navigatorHolder,
      Map<Class<? extends FeaturesGraph>, FeaturesGraph> destinations) {
    return new BottomSheetRouter(navigatorHolder, destinations);
  }

  /**
   * Scoped, so the feature factories, and the feature components they hold, live as long as the
   * activity.
   */
  @Provides
  @ActivityScope
  static FeaturesFactoriesHolder featuresFactoriesHolder(
      Map<Class<? extends Feature>, FeatureFactory> features) {
    // The map holds one FeatureFactory per Feature class, collected from the map contributions of
    // the component's modules.
    return new FeaturesFactoriesHolder(features);
  }

  /**
   * Through the activity's feature factories, which keep the feature's component while they live.
   */
  @Provides
  static AuthFeature authFeature(FeaturesFactoriesHolder featuresFactoriesHolder) {
    // Unscoped, so each injection calls create() again; if no factory is registered under
    // AuthFeature.class, get returns null and create() throws NullPointerException, and the cast
    // holds only if that factory builds an AuthFeature.
    return (AuthFeature) featuresFactoriesHolder.getFeatures().get(AuthFeature.class).create();
  }

  @Provides
  static WebViewFacadeProvider webViewFacadeProvider(Environment environment) {
    // Environment is the instance bound when SessionComponent was created; isDevBuild reduces it
    // to the single flag the facade takes.
    return new WebViewFacadeProviderImpl(IsDevBuildExtKt.isDevBuild(environment));
  }

  // The flows that the navigation modules do not register; the routers open them too.

  @Provides
  @IntoMap
  @FeatureKey(BottomSheetNavFeature.class)
  static FeaturesGraph bottomSheetNavDestination() {
    // Unscoped, so a new destination is built each time the map is assembled; the routers, being
    // scoped, assemble it once per activity.
    return new BottomSheetNavDestination();
  }

  @Provides
  @IntoMap
  @FeatureKey(CartFeature.class)
  static FeaturesGraph cartDestination() {
    // Keyed by CartFeature.class, the class a router looks up to reach this destination.
    return new CartDestination();
  }

  @Provides
  @IntoMap
  @FeatureKey(CashbackFeature.class)
  static FeaturesGraph cashbackDestination() {
    // Each of these destinations takes no arguments, so none of them depends on other bindings.
    return new CashbackDestination();
  }

  @Provides
  @IntoMap
  @FeatureKey(ErrorFeature.class)
  static FeaturesGraph errorDestination() {
    // Keyed by ErrorFeature.class; reusing this key in a navigation module fails the Dagger build.
    return new ErrorDestination();
  }

  @Provides
  @IntoMap
  @FeatureKey(ExternalLinkFeature.class)
  static FeaturesGraph externalLinkDestination() {
    return new ExternalLinkDestination();
  }

  @Provides
  @IntoMap
  @FeatureKey(PaymentFeature.class)
  static FeaturesGraph paymentDestination() {
    // Keyed by PaymentFeature.class, following the same one-key, one-new-instance pattern.
    return new PaymentDestination();
  }

  @Provides
  @IntoMap
  @FeatureKey(SplitInfoFeature.class)
  static FeaturesGraph splitInfoDestination() {
    return new SplitInfoDestination();
  }

  @Provides
  @IntoMap
  @FeatureKey(UserSettingsFeature.class)
  static FeaturesGraph userSettingsDestination() {
    // The eighth and last destination this module adds to the shared map.
    return new UserSettingsDestination();
  }
}
