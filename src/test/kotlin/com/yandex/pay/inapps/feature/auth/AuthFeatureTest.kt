/*
 * Drives the auth feature's login flow end to end under Robolectric. A host activity holds a
 * NavHostFragment whose graph has a home destination plus the auth graph from the feature's
 * navigation provider. The feature is built through FeaturesFactoriesHolder from the module's
 * factory with hand-built dependencies. Each test calls startAuth, collects the flow on a
 * main-thread scope, answers the sign-in activity the screen started with a result code, and then
 * checks the emitted AuthorizationFlowEvents and the facade's stored authorization. Field
 * initializers run in declaration order, so the activity, nav host and dependencies all exist
 * before the feature is built and its component is read back.
 */
package com.yandex.pay.inapps.feature.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.yandex.authsdk.YandexAuthSdk
import com.yandex.pay.inapps.core.analytics.api.Event
import com.yandex.pay.inapps.core.analytics.api.errors.RtmError
import com.yandex.pay.inapps.core.auth.model.AuthorizationState
import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.auth.repository.AuthFacadeImpl
import com.yandex.pay.inapps.core.auth.repository.AuthTokenFileCache
import com.yandex.pay.inapps.core.auth.repository.AuthTokenMemoryCache
import com.yandex.pay.inapps.core.auth.repository.AuthTokenRepositoryImpl
import com.yandex.pay.inapps.core.di.feature.FeaturesComponentsStore
import com.yandex.pay.inapps.core.di.feature.FeaturesComponentsStoreProvider
import com.yandex.pay.inapps.core.di.feature.FeaturesFactoriesHolder
import com.yandex.pay.inapps.core.di.feature.ProjectFeatureDependencies
import com.yandex.pay.inapps.core.di.feature.ProjectFeatureDependenciesProvider
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.NavigatorHolder
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.feature.auth.api.AuthFeature
import com.yandex.pay.inapps.feature.auth.api.model.AuthorizationFlowEvent
import com.yandex.pay.inapps.feature.auth.impl.api.AuthFeatureModule
import com.yandex.pay.inapps.feature.auth.impl.api.dependencies.InitAuthDependencies
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthFeatureTest {

    /** The host: the activity the auth screen asks for its dependencies and component store. */
    class HostActivity : FragmentActivity(), ProjectFeatureDependenciesProvider, FeaturesComponentsStoreProvider {
        /**
         * The dependencies below reuse this same store, so the component the feature's factory
         * puts here is where the `component` field finds it.
         */
        override val featuresComponentsStore = FeaturesComponentsStore()
        /**
         * Assigned in init from `dependencies`; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        override lateinit var projectFeatureDependencies: ProjectFeatureDependencies
    }

    /**
     * Cancelled in tearDown, so the collector that login launches does not outlive its test.
     */
    private val scope = MainScope()
    /**
     * setup() takes the activity through create, start and resume, so its fragment manager can
     * take the nav host commit below.
     */
    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val navHost = NavHostFragment().also {
        // commitNow attaches the fragment synchronously, which lets the next field read
        // navHost.navController.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }
    private val navController = navHost.navController
    private val module = AuthFeatureModule()

    private val dependencies = object : InitAuthDependencies, ProjectFeatureDependencies {
        override val featuresComponentsStore = activity.featuresComponentsStore
        // A memory cache in front of the SharedPreferences file "auth"; the tests read
        // currentAuthorization from this facade.
        override val authFacade = AuthFacadeImpl(
            AuthTokenRepositoryImpl(
                AuthTokenMemoryCache(),
                AuthTokenFileCache(activity.getSharedPreferences("auth", Context.MODE_PRIVATE)),
            )
        )
        override val applicationContext: Context = RuntimeEnvironment.getApplication()
        override val storeConfig = object : StoreConfig {
            override val sendIntentScope = scope
            // Intents sent on the main thread run at once under Main.immediate instead of waiting
            // for the looper.
            override val intentDispatcher = Dispatchers.Main.immediate
        }
        // The router drives the same navController whose graph init sets, so auth navigation
        // happens inside this host.
        override val router = FullscreenRouter(NavigatorHolder<NavController>().apply { setNavigator(navController) }, emptyMap())
        // Analytics events and errors are discarded.
        override val metrica = object : Metrica() {
            override fun send(event: Event) = Unit
            override fun sendError(rtmError: RtmError) = Unit
        }
    }

    /**
     * requireFeature looks the factory up by the AuthFeature class, and the factory's lambda hands
     * it `dependencies`.
     */
    private val feature: AuthFeature = FeaturesFactoriesHolder(
        mapOf(AuthFeature::class.java to module.provideAuthFeatureFactoryIntoMap { dependencies })
    ).requireFeature()

    /** The store holds feature components weakly: like the program's caller, the test keeps this one. */
    private val component = checkNotNull(activity.featuresComponentsStore.weakStore[AuthFeature::class.java]?.get())

    init {
        // Set before the graph is built, because the auth screen asks the host activity for its
        // dependencies.
        activity.projectFeatureDependencies = dependencies
        // The host's graph: a home screen and the auth graph from the feature's navigation provider.
        navController.graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            val home = FragmentNavigator.Destination(navController.navigatorProvider.getNavigator(FragmentNavigator::class.java))
                .apply { id = HOME; setClassName(Fragment::class.java.name) }
            addDestination(home)
            addDestination(module.provideNavProviderIntoSet().provideFeatureNavGraph(navController))
            // The graph opens on the empty home fragment, and login checks that the controller
            // comes back to it.
            setStartDestination(HOME)
        }
        // Runs pending main-looper work, so the start destination is settled before any test
        // begins.
        idle()
    }

    @After
    fun tearDown() = scope.cancel()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the login through the feature and answers the sign-in screen with [resultCode]. */
    private fun login(resultCode: Int): List<AuthorizationFlowEvent> {
        val events = mutableListOf<AuthorizationFlowEvent>()
        val flow = feature.startAuth()
        // UNDISPATCHED starts collecting at once on this thread, so the collector is subscribed
        // before idle() runs and misses no event.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { flow.collect { events += it } }
        idle()
        // This is the sign-in activity the auth screen launched for a result; receiveResult hands
        // resultCode back with an empty Intent.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(signIn.intent, resultCode, Intent())
        idle()
        // Whatever the outcome, the auth screen has been popped and the controller is back on
        // HOME.
        assertEquals(HOME, navController.currentDestination?.id)
        return events
    }

    private val authorization get() = dependencies.authFacade.currentAuthorization

    @Test
    fun `a login ends in the issued token being stored and Succeeded`() {
        val events = login(Activity.RESULT_OK)

        // The cast fails the test if no token was stored, and that stored token must be the one
        // the single Succeeded event carries.
        val token = (authorization as AuthorizationState.Authorized).token
        assertEquals(listOf(AuthorizationFlowEvent.Succeeded(token)), events)
    }

    @Test
    fun `a cancelled login ends in Cancelled with no token`() {
        assertEquals(listOf(AuthorizationFlowEvent.Cancelled), login(Activity.RESULT_CANCELED))
        assertEquals(AuthorizationState.NotAuthorized, authorization)
    }

    @Test
    fun `another account's token replaces the stored one, the same one again keeps it and ends as a cancel`() {
        // Stores the token "first" before any login, so the next login has a token to replace.
        runBlocking { dependencies.authFacade.login(OAuthToken("first")) }

        // Chooses the token that the next sign-in result carries, as the assertion after it shows.
        YandexAuthSdk.nextToken = "second"
        assertEquals(listOf(AuthorizationFlowEvent.Succeeded(OAuthToken("second"))), login(Activity.RESULT_OK))
        assertEquals(AuthorizationState.Authorized(OAuthToken("second")), authorization)

        YandexAuthSdk.nextToken = "second"
        // The returned token equals the stored one, so the flow emits Cancelled rather than
        // Succeeded, and the stored authorization stays "second".
        assertEquals(listOf(AuthorizationFlowEvent.Cancelled), login(Activity.RESULT_OK))
        assertEquals(AuthorizationState.Authorized(OAuthToken("second")), authorization)
    }

    private companion object {
        /**
         * Id of the home destination: it is the graph's start destination and is checked after
         * each login.
         */
        const val HOME = 1
    }
}
