/*
 * The activity builds its ActivityComponent from three required intent extras: the session key,
 * the config and the payment data. It exposes that one component under several host interfaces, so
 * fragments and features reach the same graph. onCreate inflates the layout and gives the
 * NavHostFragment's controller to the component's navigator holder. It then assembles the
 * navigation graph and wires the snackbars and the NFC feature to this lifecycle. Finally it waits
 * for the payment fragment's result. A missing extra throws IllegalStateException the first time
 * the component is read.
 */
package com.yandex.pay.inapps.base.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.yandex.pay.inapps.PaymentData
import com.yandex.pay.inapps.PaymentSessionImpl
import com.yandex.pay.inapps.PaymentSessionKey
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.databinding.YpayActivityBinding
import com.yandex.pay.inapps.base.di.ActivityComponent
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.activity.insets.ActivityInsetsController
import com.yandex.pay.inapps.base.presentation.activity.insets.InsetsController
import com.yandex.pay.inapps.base.presentation.activity.insets.InsetsOwner
import com.yandex.pay.inapps.base.presentation.activity.localization.LocalizedActivity
import com.yandex.pay.inapps.base.presentation.activity.snackbar.NetworkSnackbarController
import com.yandex.pay.inapps.base.presentation.activity.snackbar.NetworkSnackbarViewModel
import com.yandex.pay.inapps.base.presentation.activity.snackbar.SnackbarHolder
import com.yandex.pay.inapps.base.presentation.features.payment.PaymentFragment
import com.yandex.pay.inapps.core.di.components.abstrations.IActivityComponentHost
import com.yandex.pay.inapps.core.di.components.scopedComponent
import com.yandex.pay.inapps.core.di.feature.FeaturesComponentsStore
import com.yandex.pay.inapps.core.di.feature.FeaturesComponentsStoreProvider
import com.yandex.pay.inapps.core.di.feature.ProjectFeatureDependencies
import com.yandex.pay.inapps.core.di.feature.ProjectFeatureDependenciesProvider
import com.yandex.pay.inapps.core.di.viewmodel.injectedViewModel
import com.yandex.pay.inapps.core.models.constants.RedirectConstants
import com.yandex.pay.inapps.data.config.BoltConfig
import com.yandex.pay.inapps.feature.nfc.api.NfcFeature

/**
 * Hosts the library's screens for one payment of the session named in its extras, and ends with
 * the payment screen's result.
 */
internal class YPayActivity :
    LocalizedActivity(),
    IActivityComponentHost<BaseActivityComponent>,
    InsetsOwner,
    ProjectFeatureDependenciesProvider,
    FeaturesComponentsStoreProvider {

    /**
     * Returns the component's store, which is the same store passed to the factory when the
     * component was built.
     */
    override val featuresComponentsStore: FeaturesComponentsStore
        get() = activityComponent.featuresComponentsStore

    /**
     * Kept in the activity's ViewModelStore, like the view models that its routers serve, so that a
     * recreated activity hands its navigation to the same component.
     */
    private val activityComponent: ActivityComponent by scopedComponent {
        // The session component is found from the session key and config. Its activity component
        // factory then receives the payment data and a new FeaturesComponentsStore, which is
        // created together with the component and so is kept wherever the component is kept.
        PaymentSessionImpl.sessionComponent(
            applicationContext,
            extra<PaymentSessionKey>(RedirectConstants.SESSION_KEY_EXTRA_KEY),
            extra<BoltConfig>(RedirectConstants.CONFIG_EXTRA_KEY),
        ).activityComponentFactory().create(
            extra<PaymentData>(RedirectConstants.PAYMENT_DATA_EXTRA_KEY),
            FeaturesComponentsStore(),
        )
    }

    /**
     * This property and projectFeatureDependencies both return the same component instance, seen
     * through different interfaces.
     */
    override val component: BaseActivityComponent
        get() = activityComponent

    override val projectFeatureDependencies: ProjectFeatureDependencies
        get() = activityComponent

    /**
     * The binding is lazy, so the layout is inflated on first use; setContentView in onCreate is
     * that first use.
     */
    private val binding by lazy { YpayActivityBinding.inflate(layoutInflater) }

    override val insetsController: InsetsController by lazy {
        // The inset controller reads binding.root and collects in lifecycleScope. It is added as a
        // lifecycle observer in onCreate, once the root view is the content view.
        ActivityInsetsController(window, binding.root, lifecycleScope)
    }

    private val networkSnackbarViewModel: NetworkSnackbarViewModel by injectedViewModel {
        // The view model is built by the component's own factory through injectedViewModel.
        activityComponent.networkSnackbarViewModelFactory().create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        lifecycle.addObserver(insetsController)

        val navHostFragment = binding.ypayContainer.getFragment<NavHostFragment>()
        val navController = navHostFragment.navController
        // The navigator holder gets this controller, so navigation requested through the component
        // lands in this NavHostFragment.
        activityComponent.navigatorHolder().setNavigator(navController)
        // The routers open the flows and the features' screens by their deep links, so their
        // graphs join the main one, as they join the bottom sheet's.
        navController.graph = navController.navInflater.inflate(R.navigation.ypay_main_graph).apply {
            // Nested graphs are added inside apply, before the graph is assigned, so they are in
            // place before the first navigation.
            activityComponent.destinations().values.forEach { addDestination(it.provideFeaturesGraph(navController)) }
            activityComponent.featureNavigationProviders().forEach { addDestination(it.provideFeatureNavGraph(navController)) }
        }

        // Snackbars from the component's observer are shown inside binding.container and collected
        // in lifecycleScope.
        SnackbarHolder(binding.container, lifecycleScope, activityComponent.snackbarDataObserver(), navHostFragment)
            .consumeSnackbars()
        // The network snackbar controller observes the lifecycle, holding the network view model
        // and the same snackbar emitter that the component provides.
        lifecycle.addObserver(NetworkSnackbarController(networkSnackbarViewModel, activityComponent.snackbarDataEmitter()))
        // The NFC scanner reads cards in this activity's reader mode, so the feature follows its lifecycle.
        activityComponent.featuresFactoriesHolder().requireFeature<NfcFeature>().init(lifecycle)

        // When PaymentFragment posts its result under RESULT_KEY, the whole bundle is copied into
        // the returned Intent with RESULT_OK, and the activity finishes. The listener is bound to
        // this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener(PaymentFragment.RESULT_KEY, this) { _, result ->
            setResult(RESULT_OK, Intent().putExtras(result))
            finish()
        }
    }

    /**
     * Reads a typed Parcelable extra through IntentCompat. A missing or wrongly typed extra fails
     * with IllegalStateException "No <key>".
     */
    private inline fun <reified T : Parcelable> extra(key: String): T =
        checkNotNull(IntentCompat.getParcelableExtra(intent, key, T::class.java)) { "No $key" }
}
