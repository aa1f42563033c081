/*
 * Drives FullscreenRouter and BottomSheetRouter over a real NavHostController holding a home
 * screen and a nested card flow. The routers reach the flow through its deep link, which they find
 * in a map of feature graphs keyed by class. Each step asserts the controller's current
 * destination or back stack. The bottom-sheet case also records every result its navigator is
 * asked to close with.
 */
package com.yandex.pay.inapps.core.navigation

import android.net.Uri
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import com.yandex.pay.inapps.core.navigation.arguments.toNavArg
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetNavigator
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetResult
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import kotlinx.parcelize.Parcelize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RouterTest {

    /**
     * A bare navigator, so that plain NavDestinations can be added and navigated to without
     * fragments or views.
     */
    @Navigator.Name("screen")
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * Serves only as a key: the routers look up the flow by this interface's class.
     */
    private interface CardFlow : FeaturesGraph

    /** home, then the card flow (reached by its deep link) with a local action to its second screen. */
    private val navController = NavHostController(RuntimeEnvironment.getApplication()).apply {
        // Back stack entries take their SavedStateHandle from this store, and the first test reads
        // its url argument from that handle.
        setViewModelStore(ViewModelStore())
        val screens = ScreenNavigator().also { navigatorProvider.addNavigator(it) }
        val graphs = navigatorProvider.getNavigator(NavGraphNavigator::class.java)
        fun screen(id: Int) = NavDestination(screens).also { it.id = id }
        val flow = NavGraph(graphs).apply {
            id = FLOW
            // The deep link sits on the flow's start screen, so reaching the route lands on
            // CARD_INPUT.
            addDestination(screen(CARD_INPUT).apply { addDeepLink(CARD_FLOW_ROUTE) })
            addDestination(screen(CARD_DETAILS))
            setStartDestination(CARD_INPUT)
            // The action belongs to the nested graph, so navToLocal(TO_DETAILS) resolves only
            // while a flow screen is current.
            putAction(TO_DETAILS, NavAction(CARD_DETAILS))
        }
        graph = NavGraph(graphs).apply {
            id = ROOT
            addDestination(screen(HOME))
            addDestination(flow)
            setStartDestination(HOME)
        }
    }

    private val destinations = mapOf<Class<out FeaturesGraph>, FeaturesGraph>(
        CardFlow::class.java to object : CardFlow {
            override val startRoute = CARD_FLOW_ROUTE
            // The flow is already part of the controller's graph, so that graph is returned
            // unchanged.
            override fun provideFeaturesGraph(navController: NavController) = navController.graph
        }
    )

    private fun currentId() = navController.currentDestination?.id

    @Test
    fun `a router moves through a flow and back`() {
        val router = FullscreenRouter(NavigatorHolder<NavController>().apply { setNavigator(navController) }, destinations)

        // The url argument is expected in the SavedStateHandle of the flow's first entry.
        router.navToFlow(CardFlow::class.java, args = mapOf("url" to "https://pay.example".toNavArg()))
        assertEquals(CARD_INPUT, currentId())
        assertEquals("https://pay.example", navController.currentBackStackEntry?.savedStateHandle?.get<String>("url"))

        router.navToLocal(TO_DETAILS)
        assertEquals(CARD_DETAILS, currentId())

        // Each goBack pops one entry: first from details to card input, then out of the nested
        // flow back to home.
        router.goBack()
        assertEquals(CARD_INPUT, currentId())
        router.goBack()
        assertEquals(HOME, currentId())
    }

    @Parcelize
    private object Done : BottomSheetResult

    @Test
    fun `the bottom sheet closes from its first screen and restarts a flow from its start`() {
        val closed = mutableListOf<BottomSheetResult?>()
        val sheet = object : BottomSheetNavigator {
            override val navController = this@RouterTest.navController
            override fun close(result: BottomSheetResult?) {
                closed += result
            }
        }
        val router = BottomSheetRouter(NavigatorHolder<BottomSheetNavigator>().apply { setNavigator(sheet) }, destinations)

        // Inside the flow, going back from the second screen is an ordinary pop and must not close
        // the sheet.
        router.navToFlow(CardFlow::class.java)
        router.navToLocal(TO_DETAILS)
        router.goBack()
        assertEquals(CARD_INPUT, currentId())
        assertEquals(emptyList<BottomSheetResult?>(), closed)

        router.navToLocal(TO_DETAILS)
        // Restarting lands on the flow's start with nothing behind it, not even home.
        router.restartFlow(CardFlow::class.java)
        assertEquals(CARD_INPUT, currentId())
        assertNull(navController.previousBackStackEntry)

        // From a first screen with nothing behind it, goBack closes the sheet with a null result,
        // and the explicit close passes Done through, giving null then Done.
        router.goBack()
        router.closeBottomSheetWithResult(Done)
        assertEquals(listOf(null, Done), closed)
    }

    private companion object {
        const val ROOT = 1
        const val HOME = 2
        const val FLOW = 3
        const val CARD_INPUT = 4
        const val CARD_DETAILS = 5
        const val TO_DETAILS = 6
        const val CARD_FLOW_ROUTE = "yandex-pay://card/flow"
    }
}
