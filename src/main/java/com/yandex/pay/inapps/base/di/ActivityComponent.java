/*
 * Declares the activity-level Dagger subcomponent, built through Factory with PaymentData and
 * FeaturesComponentsStore bound as instances. Its modules supply the navigator holders, the
 * routers, the FeaturesGraph destinations map, the snackbar channel and the feature factories, and
 * the abstract accessors hand these to the activity. The class also implements the auth and NFC
 * dependency interfaces, and ActivityModule binds those interfaces to the component itself, so
 * code injected with them reads this component's accessors.
 */
package com.yandex.pay.inapps.base.di;

import androidx.navigation.NavController;

import com.yandex.pay.inapps.PaymentData;
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter;
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataObserver;
import com.yandex.pay.inapps.base.presentation.activity.snackbar.NetworkSnackbarViewModel;
import com.yandex.pay.inapps.base.presentation.navigation.di.AddCardNavigationModule;
import com.yandex.pay.inapps.base.presentation.navigation.di.BillingContactsNavigationModule;
import com.yandex.pay.inapps.base.presentation.navigation.di.CardBindingContinuousNavigationModule;
import com.yandex.pay.inapps.base.presentation.navigation.di.CardBindingReturnNavigationModule;
import com.yandex.pay.inapps.base.presentation.navigation.di.CardListNavigationModule;
import com.yandex.pay.inapps.core.di.feature.FeatureNavigationProvider;
import com.yandex.pay.inapps.core.di.feature.FeaturesComponentsStore;
import com.yandex.pay.inapps.core.di.feature.FeaturesFactoriesHolder;
import com.yandex.pay.inapps.core.di.feature.ProjectFeatureDependencies;
import com.yandex.pay.inapps.core.di.scopes.ActivityScope;
import com.yandex.pay.inapps.core.navigation.FeaturesGraph;
import com.yandex.pay.inapps.core.navigation.NavigatorHolder;
import com.yandex.pay.inapps.feature.auth.impl.api.AuthFeatureModule;
import com.yandex.pay.inapps.feature.auth.impl.api.dependencies.InitAuthDependencies;
import com.yandex.pay.inapps.feature.nfc.api.NfcFeatureDependencies;
import com.yandex.pay.inapps.feature.nfc.impl.api.NfcFeatureModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

import java.util.Map;
import java.util.Set;

/**
 * One per host activity, under its session's component. Dagger implements the screens' accessors
 * of BaseActivityComponent and the getters of the features' dependencies.
 */
@ActivityScope
@Subcomponent(
    modules = {
        ActivityModule.class,
        AddCardNavigationModule.class,
        BillingContactsNavigationModule.class,
        CardBindingContinuousNavigationModule.class,
        CardBindingReturnNavigationModule.class,
        CardListNavigationModule.class,
        AuthFeatureModule.class,
        NfcFeatureModule.class
    }
)
public abstract class ActivityComponent extends BaseActivityComponent
    implements InitAuthDependencies, NfcFeatureDependencies, ProjectFeatureDependencies {

  // Activity-scoped, so this holder and the one passed to FullscreenRouter are one object per
  // component.
  public abstract NavigatorHolder<NavController> navigatorHolder();

  // Built from every @IntoMap FeaturesGraph contribution in the listed modules, eight of them in
  // ActivityModule; both routers receive this same map, and two contributions under one FeatureKey
  // fail the Dagger build.
  public abstract Map<Class<? extends FeaturesGraph>, FeaturesGraph> destinations();

  // Set assembled from the providers the modules contribute to it.
  public abstract Set<FeatureNavigationProvider> featureNavigationProviders();

  // Backed by SnackbarDataChannel through ActivityModule, the same class that backs
  // snackbarDataObserver().
  public abstract SnackbarDataEmitter snackbarDataEmitter();

  public abstract SnackbarDataObserver snackbarDataObserver();

  public abstract NetworkSnackbarViewModel.Factory networkSnackbarViewModelFactory();

  // Scoped holder, the same one authFeature() resolves AuthFeature through, so the feature
  // factories outlive a single injection.
  public abstract FeaturesFactoriesHolder featuresFactoriesHolder();

  // Exposed by SessionComponent as activityComponentFactory(); each create() makes a separate
  // subcomponent with its own activity-scoped instances.
  @Subcomponent.Factory
  public interface Factory {
    ActivityComponent create(
        @BindsInstance PaymentData paymentData,
        @BindsInstance FeaturesComponentsStore featuresComponentsStore);
  }
}
