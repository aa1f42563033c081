/*
 * Builds the navigation graph inside a bottom sheet container and chooses its first screen from
 * arguments held in the SavedStateHandle. createGraph inflates the container graph and adds a
 * graph from every FeaturesGraph in the injected map and from every FeatureNavigationProvider. It
 * then sets that graph on the NavController and navigates to a deep link route, a destination id,
 * or both. Nested args saved under NESTED_ARGS_KEY are passed as start destination args and also
 * copied into the current back stack entry. setNavigator hands the sheet's navigator to the shared
 * NavigatorHolder.
 */
package com.yandex.pay.inapps.base.presentation.navigation.bottomsheet

import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.NavOptions

import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.core.di.feature.FeatureNavigationProvider
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.BaseViewModel
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.FeaturesGraph
import com.yandex.pay.inapps.core.navigation.NavigatorHolder
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetNavigator
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class BottomSheetNavViewModel @AssistedInject constructor(
    router: BottomSheetRouter,
    storeConfig: StoreConfig,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val navigatorHolder: NavigatorHolder<BottomSheetNavigator>,
    private val destinations: Map<@JvmSuppressWildcards Class<out FeaturesGraph>, @JvmSuppressWildcards FeaturesGraph>,
    private val featureNavigationProvider: Set<@JvmSuppressWildcards FeatureNavigationProvider>
) : BaseViewModel<BottomSheetNavState, BottomSheetNavSideEffect>(
    initialState = BottomSheetNavState(),
    storeConfig = storeConfig,
    router = router
) {

    /**
     * All additions go into the inflated graph before setGraph is called, so every feature graph
     * is reachable once the controller holds it.
     */
    internal fun createGraph(navController: NavController) {
        navController.apply {
            navInflater.inflate(R.navigation.ypay_bottom_sheet_container_graph).also { navGraph ->

                // графы всех фич из destinations
                destinations.entries.forEach { (_, feature) ->
                    navGraph.addDestination(feature.provideFeaturesGraph(this))
                }

                // навигационные графы фич от провайдеров
                featureNavigationProvider.forEach { featureNavigationProvider ->
                    navGraph.addDestination(
                        featureNavigationProvider.provideFeatureNavGraph(this)
                    )
                }

                // если есть диплинка, то переходим по ней,
                // если есть id стартового фрагмента, то переходим к нему
                val startRoute = savedStateHandle.get<String>(START_ROUTE_KEY)
                val startDestinationId = savedStateHandle.get<Int>(START_DESTINATION_ID_KEY)

                // The graph must be set before the navigate calls below, because getNavOptions
                // reads navController.graph.startDestinationId.
                navController.setGraph(
                    graph = navGraph,
                    startDestinationArgs = parseNestedArgsToBundle()
                )

                // The route string is parsed as a deep link Uri. Popping up to the start
                // destination inclusively removes the graph's start screen, so going back does not
                // return to it.
                if (startRoute != null) {
                    val startFragmentDeepLink = Uri.parse(startRoute)
                    navigate(
                        deepLink = startFragmentDeepLink,
                        navOptions = getNavOptions(navController)
                    )
                }

                // If both keys are present, the route navigation runs first and this one second,
                // so the id destination ends up on top.
                if (startDestinationId != null) {
                    navigate(
                        resId = startDestinationId,
                        args = null,
                        navOptions = getNavOptions(navController)
                    )
                }
                // The current entry is the last screen navigated to, or the graph start if neither
                // key was set. Each nested arg key is copied into its saved state, since the
                // navigate calls pass no args of their own.
                currentBackStackEntry?.savedStateHandle?.also {
                    val bundleArgs = parseNestedArgsToBundle()
                    bundleArgs.keySet().forEach { bundleKey ->
                        it[bundleKey] = bundleArgs[bundleKey]
                    }
                }
            }
        }
    }

    /**
     * Returns an empty Bundle when nothing was saved, so setGraph and the copy loop always get a
     * non-null bundle.
     */
    private fun parseNestedArgsToBundle(): Bundle {
        return savedStateHandle.get<Bundle?>(NESTED_ARGS_KEY) ?: Bundle()
    }

    private fun getNavOptions(navController: NavController): NavOptions {
        return NavOptions.Builder()
            .setPopUpTo(
                navController.graph.startDestinationId,
                inclusive = true
            )
            .build()
    }

    internal fun setNavigator(bottomSheetNavigator: BottomSheetNavigator) {
        navigatorHolder.setNavigator(bottomSheetNavigator)
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<BottomSheetNavViewModel>

    /**
     * These keys match the ones that openBottomSheetWith writes into its navToFlow arguments.
     */
    companion object {
        const val START_ROUTE_KEY = "start_route"
        const val START_DESTINATION_ID_KEY = "start_destination_id"
        const val NESTED_ARGS_KEY = "nested_args_key"
    }
}
