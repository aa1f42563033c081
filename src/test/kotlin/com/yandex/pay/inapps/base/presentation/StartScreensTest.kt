/*
 * Starts the splash view model against the base graph's backend and checks which screen it opens
 * and what it leaves on that screen. Every collaborator is built from the same graph: the order
 * repository, the user details use case and the store config. The router wraps a real controller
 * for the main graph, where fragment and dialog destinations are only recorded, never shown. A
 * test seeds the backend, creates the view model, then pumps the main looper until the card input
 * destination is current and decodes the summary saved on its entry.
 */
package com.yandex.pay.inapps.base.presentation

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import com.yandex.pay.inapps.PaymentData
import com.yandex.pay.inapps.base.BaseGraph
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.api.Metadata
import com.yandex.pay.inapps.base.core.usecases.user.GetUserDetailsUseCase
import com.yandex.pay.inapps.base.data.repositories.order.OrderByUrlDetailsRepository
import com.yandex.pay.inapps.base.data.repositories.order.RequiredFieldsRepositoryImpl
import com.yandex.pay.inapps.base.data.repositories.user.UserDetailsRepository
import com.yandex.pay.inapps.base.presentation.features.payment.SummaryState
import com.yandex.pay.inapps.base.presentation.features.payment.VariantScreensProvider
import com.yandex.pay.inapps.base.presentation.features.splash.SplashViewModel
import com.yandex.pay.inapps.base.presentation.navigation.api.CardBindingReturnFeature
import com.yandex.pay.inapps.base.presentation.navigation.api.PaymentFeature
import com.yandex.pay.inapps.base.presentation.navigation.data.CardBindingReturnDestination
import com.yandex.pay.inapps.base.presentation.navigation.data.PaymentDestination
import com.yandex.pay.inapps.core.finances.FinancialAmount
import com.yandex.pay.inapps.core.mvi.components.DefaultStoreConfig
import com.yandex.pay.inapps.core.navigation.NavigatorHolder
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import java.time.Duration
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The splash's view model joined by hand over the base graph, navigating the real full-screen graph
 * (its screens as plain destinations), against the backend stand-in. The paths through the payment
 * sheet run end to end in start.StartRunTest.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {

    /**
     * The graph's scopes, dispatchers and backend are shared by every field below, and it is
     * closed after each test.
     */
    private val graph = BaseGraph(RuntimeEnvironment.getApplication()).signIn()
    private val paymentUrl = "https://shop.example/pay/1"
    private val paymentData = PaymentData.PaymentUrlFlowData(paymentUrl, Metadata("meta-1"))
    /**
     * The repository looks the order up by paymentUrl, so seedOrder must add its order under this
     * same URL.
     */
    private val orderRepository = OrderByUrlDetailsRepository(graph.scopes, paymentData, graph.authFacade, graph.getOrderByUrl, RequiredFieldsRepositoryImpl())
    private val getUserDetails = GetUserDetailsUseCase(graph.dispatchers, UserDetailsRepository(graph.scopes, graph.requestUserDetails), graph.authFacade)
    private val storeConfig = DefaultStoreConfig(graph.scopes, graph.dispatchers)

    /**
     * The ViewModelStore lets back stack entries hand out a SavedStateHandle, which is where the
     * test reads the summary from.
     */
    private val navController = NavHostController(graph.context).apply {
        setViewModelStore(ViewModelStore())
        // The main graph's destinations use the fragment and dialog navigator names. Registering
        // navigators under those names that only create plain destinations lets the graph inflate
        // and navigate without any fragment.
        listOf("fragment", "dialog").forEach { name ->
            navigatorProvider.addNavigator(name, object : Navigator<NavDestination>() {
                override fun createDestination() = NavDestination(name)
            })
        }
        // This must come after the navigators are registered, or inflating the graph finds no
        // navigator for its destinations.
        setGraph(R.navigation.ypay_main_graph)
    }
    /**
     * Only the payment and card-binding-return features have destinations in this map.
     */
    private val router = FullscreenRouter(
        NavigatorHolder<NavController>().apply { setNavigator(navController) },
        mapOf(PaymentFeature::class.java to PaymentDestination(), CardBindingReturnFeature::class.java to CardBindingReturnDestination()),
    )

    @After
    fun tearDown() = graph.close()

    private fun seedOrder() {
        System.setProperty("http.agent", "inapps-test")
        graph.backend.addMerchant(graph.merchant.id.value, "Shop")
        // The order is seeded as "150.00" and later compared with FinancialAmount("150"), so the
        // two are expected to be equal.
        graph.backend.addOrder(paymentUrl, graph.merchant.id.value, "150.00")
    }

    /** Runs the main looper (its clock too) until [read] gives a value. */
    private fun <T : Any> awaitValue(read: () -> T?): T {
        // This makes up to 200 rounds, each advancing the looper clock by 50 ms (10 s of looper
        // time in all), so delayed tasks run too. The short real sleep lets work on other threads
        // post back.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Because repeat is inline, this return leaves awaitValue itself with the first
            // non-null value.
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    /**
     * No fragment exists here, so the resume callback is called by hand to start the splash's
     * work.
     */
    private fun splash() = SplashViewModel(
        storeConfig, router, paymentData, graph.merchant, orderRepository, getUserDetails, graph.authFacade,
        graph.paymentMethodsRepository, VariantScreensProvider(),
    ).apply { onFragmentResumed() }

    @Test
    fun `the splash opens the card input with the order's summary for a user without a card`() {
        seedOrder()
        splash()

        // takeIf yields null until the card input destination is current, which keeps awaitValue
        // pumping.
        awaitValue { navController.currentDestination?.takeIf { it.id == R.id.ypay_cardinputreturnvariantfragment } }
        // The summary is stored on the entry as a JSON string under "summary". Each !! fails the
        // test if the entry or key is missing.
        val summary = Json.decodeFromString<SummaryState>(navController.currentBackStackEntry!!.savedStateHandle["summary"]!!)
        // Both values are compared as one pair, so a failure shows both.
        assertEquals(FinancialAmount("150") to "Shop", summary.orderSum to summary.merchantName)
    }
}
