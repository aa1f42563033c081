/*
 * Drives bottom-sheet navigation inside a real activity under Robolectric. A fullscreen router on
 * the activity's NavHostFragment opens the sheet destination. The sheet's own nav host then starts
 * at a flow found either by graph id, through a navigation provider, or by a start route, through
 * a deep-link flow. The sheet reports its results to the host's child fragment manager under
 * REQUEST_KEY, where the test collects them in order. The activity's hand-made component builds
 * the sheet's view model from these two flows. Each test calls idle() after navigating so that
 * queued main-looper work has run before it asserts.
 */
package com.yandex.pay.inapps.base.presentation

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.activity.insets.ActivityInsetsController
import com.yandex.pay.inapps.base.presentation.activity.insets.InsetsOwner
import com.yandex.pay.inapps.base.presentation.features.payment.OpenedBottomSheetResult
import com.yandex.pay.inapps.base.presentation.navigation.api.BottomSheetNavFeature
import com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.BottomSheetNavFragment
import com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.BottomSheetNavViewModel
import com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.di.BottomSheetNavComponent
import com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.extensions.BottomSheetResultSetter
import com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.extensions.openBottomSheetWith
import com.yandex.pay.inapps.base.presentation.navigation.data.BottomSheetNavDestination
import com.yandex.pay.inapps.core.di.components.abstrations.IActivityComponentHost
import com.yandex.pay.inapps.core.di.feature.FeatureNavigationProvider
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.FeaturesGraph
import com.yandex.pay.inapps.core.navigation.NavigatorHolder
import com.yandex.pay.inapps.core.navigation.ScreenRoute
import com.yandex.pay.inapps.core.navigation.arguments.toNavArg
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetNavigator
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetResult
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.parcelize.Parcelize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Both the intent scope and the intent dispatcher run on the Android main thread, whose queued
 * work the tests drain with idle().
 */
private val storeConfig = object : StoreConfig {
    override val sendIntentScope = CoroutineScope(Dispatchers.Main)
    override val intentDispatcher = Dispatchers.Main.immediate
}

/** A flow registered by its class: one screen reached by its deep link. */
private val cardFlow = object : FeaturesGraph {
    // The start route is also the screen's deep link, so a ScreenRoute built from it lands on
    // CARD_SCREEN.
    override val startRoute = "yandex-pay://test/card"
    override fun provideFeaturesGraph(navController: NavController) =
        navController.createGraph(CARD_GRAPH, CARD_SCREEN) { fragment<SheetScreen>(CARD_SCREEN) { deepLink(startRoute) } }
}

/** A flow registered by a navigation provider, opened by its graph id. */
private val listFlow = object : FeatureNavigationProvider {
    override fun provideFeatureNavGraph(navController: NavController) =
        navController.createGraph(LIST_GRAPH, LIST_SCREEN) { fragment<SheetScreen>(LIST_SCREEN) }
}

/**
 * The five ids are distinct, so asserts can tell each graph and screen apart. HOME is the empty
 * start screen of the activity's own graph.
 */
private const val CARD_GRAPH = 1
private const val CARD_SCREEN = 2
private const val LIST_GRAPH = 3
private const val LIST_SCREEN = 4
private const val HOME = 5

@Parcelize
internal object Chosen : BottomSheetResult

@Parcelize
internal object SwipedOut : BottomSheetResult

/** A screen inside the sheet that answers a swipe-out with its own result. */
internal class SheetScreen : Fragment(), BottomSheetResultSetter<BottomSheetResult> {
    /**
     * This is the result the third test expects once the sheet's dialog is cancelled.
     */
    override val swipeOutResult: BottomSheetResult = SwipedOut
}

/** The host activity as the app's is: a NavHostFragment, the activity component and its insets. */
internal class SheetHostActivity : AppCompatActivity(), IActivityComponentHost<BaseActivityComponent>, InsetsOwner {

    /**
     * Lazy, so the window and decor view are read only on first use, after the activity has them.
     */
    override val insetsController by lazy { ActivityInsetsController(window, window.decorView, lifecycleScope) }

    override val component: BaseActivityComponent = object : BaseActivityComponent() {
        override fun bottomSheetNavComponentFactory() = object : BottomSheetNavComponent.Factory {
            override fun create() = object : BottomSheetNavComponent {
                override val bottomSheetNavViewModelFactory = object : BottomSheetNavViewModel.Factory {
                    // Each call builds a fresh view model. cardFlow is registered under the
                    // FeaturesGraph class key, and listFlow goes in as the only navigation
                    // provider.
                    override fun create(savedStateHandle: SavedStateHandle): BottomSheetNavViewModel {
                        // One holder is shared by the router and the view model.
                        val holder = NavigatorHolder<BottomSheetNavigator>()
                        val destinations = mapOf<Class<out FeaturesGraph>, FeaturesGraph>(FeaturesGraph::class.java to cardFlow)
                        return BottomSheetNavViewModel(
                            BottomSheetRouter(holder, destinations), storeConfig, savedStateHandle, holder, destinations, setOf(listFlow),
                        )
                    }
                }
            }
        }
        override fun billingContactListComponentFactory(): Nothing = TODO()
        override fun cashbackComponentFactory(): Nothing = TODO()
        override fun externalLinkComponentFactory(): Nothing = TODO()
        override fun cardBindingComponentFactory(): Nothing = TODO()
        override fun cardListComponentFactory(): Nothing = TODO()
        override fun paymentCardBindingReturnVariantComponent(): Nothing = TODO()
        override fun paymentCardBindingContinueVariantComponent(): Nothing = TODO()
        override fun cartComponentFactory(): Nothing = TODO()
        override fun splitInfoComponentFactory(): Nothing = TODO()
        override fun userSettingsComponentFactory(): Nothing = TODO()
        override fun paymentFlowComponentFactory(): Nothing = TODO()
        override fun errorComponentFactory(): Nothing = TODO()
    }

    val host = NavHostFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Material theme is set before super.onCreate so it is in place when views are
        // created.
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        // commitNow attaches the host at once, so its navController can be used on the next line.
        supportFragmentManager.commitNow { add(android.R.id.content, host) }
        // The activity's graph starts at an empty HOME fragment, and the sheet destination's graph
        // is added to it so the router has somewhere to navigate.
        host.navController.graph = host.navController.createGraph(startDestination = HOME) { fragment<Fragment>(HOME) }
            .apply { addDestination(BottomSheetNavDestination().provideFeaturesGraph(host.navController)) }
    }
}

@RunWith(RobolectricTestRunner::class)
class BottomSheetAndSnackbarTest {

    /**
     * setup() takes the activity through create, start and resume, so the host fragment and its
     * graph exist before the router is built.
     */
    private val activityController = Robolectric.buildActivity(SheetHostActivity::class.java).setup()
    private val activity = activityController.get()
    /**
     * The router drives the activity's nav controller and maps BottomSheetNavFeature to the sheet
     * destination.
     */
    private val router = FullscreenRouter(
        NavigatorHolder<NavController>().apply { setNavigator(activity.host.navController) },
        mapOf(BottomSheetNavFeature::class.java to BottomSheetNavDestination()),
    )

    /** What the sheet hands to the screens beside it (under REQUEST_KEY). */
    private val results = mutableListOf<BottomSheetResult?>()

    init {
        // Every bundle sent under REQUEST_KEY is appended in arrival order. The result is null if
        // the bundle lacks BUNDLE_RESULT_KEY. The activity is the lifecycle owner, so results
        // arrive while it is started.
        activity.host.childFragmentManager.setFragmentResultListener(BottomSheetNavFragment.REQUEST_KEY, activity) { _, bundle ->
            results += bundle.getParcelable<BottomSheetResult>(BottomSheetNavFragment.BUNDLE_RESULT_KEY)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * single() fails if no sheet is open, or more than one.
     */
    private val sheet get() = activity.host.childFragmentManager.fragments.filterIsInstance<BottomSheetNavFragment>().single()

    /**
     * The sheet is expected to hold exactly one child fragment, its own NavHostFragment.
     */
    private val sheetNavController get() = (sheet.childFragmentManager.fragments.single() as NavHostFragment).navController

    @Test
    fun `the sheet opens at the graph of its start destination id and reports itself opened`() {
        router.openBottomSheetWith(LIST_GRAPH)
        idle()

        // Opening by graph id lands on that graph's start screen, LIST_SCREEN.
        assertEquals(LIST_SCREEN, sheetNavController.currentDestination?.id)
        // the container's own empty first screen is gone
        assertNull(sheetNavController.previousBackStackEntry)
        // Opening alone is expected to report OpenedBottomSheetResult, and nothing else.
        assertEquals(listOf<BottomSheetResult>(OpenedBottomSheetResult), results)
    }

    @Test
    fun `the sheet opens at a start route and hands the screen its args`() {
        // The args map is expected to reach the screen's back-stack entry, where its
        // savedStateHandle returns "4111" under "card".
        router.openBottomSheetWith(ScreenRoute(cardFlow.startRoute, args = mapOf("card" to "4111".toNavArg())))
        idle()

        assertEquals(CARD_SCREEN, sheetNavController.currentDestination?.id)
        assertNull(sheetNavController.previousBackStackEntry)
        assertEquals("4111", sheetNavController.currentBackStackEntry?.savedStateHandle?.get<String>("card"))
    }

    @Test
    fun `the sheet passes its screen's result on and, swiped away, the screen's swipe-out result`() {
        router.openBottomSheetWith(LIST_GRAPH)
        idle()
        // The screen is found as the primary navigation fragment of the sheet's nav host.
        val screen = sheet.childFragmentManager.fragments.single().childFragmentManager.primaryNavigationFragment as SheetScreen

        // The setter is called inside with(screen) so that it runs on the screen.
        with(screen) { setBottomSheetResult(Chosen) }
        // Cancelling the dialog stands for swiping the sheet away.
        sheet.requireDialog().cancel()
        idle()

        // The opening result comes first, then the result the screen set, then the screen's
        // swipe-out result.
        assertEquals(listOf(OpenedBottomSheetResult, Chosen, SwipedOut), results)
    }
}
