/*
 * Opens the bottom sheet feature through Router.navToFlow, packing arguments under the keys that
 * BottomSheetNavViewModel reads back. One overload sends a destination id under
 * START_DESTINATION_ID_KEY. The other sends a ScreenRoute's route string under START_ROUTE_KEY,
 * which the view model parses as a deep link. Both put the target screen's own arguments into a
 * single Bundle, typed as a parcelable, under NESTED_ARGS_KEY.
 */
package com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.extensions

import android.os.Bundle

import androidx.navigation.NavType

import com.yandex.pay.inapps.base.presentation.navigation.api.BottomSheetNavFeature
import com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.BottomSheetNavViewModel.Companion.NESTED_ARGS_KEY
import com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.BottomSheetNavViewModel.Companion.START_DESTINATION_ID_KEY
import com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.BottomSheetNavViewModel.Companion.START_ROUTE_KEY
import com.yandex.pay.inapps.core.navigation.Router
import com.yandex.pay.inapps.core.navigation.ScreenRoute
import com.yandex.pay.inapps.core.navigation.arguments.NavigationArg
import com.yandex.pay.inapps.core.navigation.arguments.toBundle
import com.yandex.pay.inapps.core.navigation.arguments.toNavArg

/**
 * Opening bottom sheet container with nav graph in it
 */
internal fun Router.openBottomSheetWith(
    startGraph: Int,
    nestedArgs: Map<String, NavigationArg<out Any>> = emptyMap()
) {
    // Only the id key is set here, so the view model takes just its destination id branch.
    this.navToFlow(
        featureClass = BottomSheetNavFeature::class.java,
        args = mapOf(
            START_DESTINATION_ID_KEY to startGraph.toNavArg(),
            NESTED_ARGS_KEY to NavigationArg(
                navType = NavType.ParcelableType(Bundle::class.java),
                value = nestedArgs.toBundle()
            )
        )
    )
}


/**
 * Opening bottom sheet container with the given screen in it
 */
internal fun Router.openBottomSheetWith(screenRoute: ScreenRoute) {
    // Only the route key is set here, so the view model takes just its deep link branch.
    this.navToFlow(
        featureClass = BottomSheetNavFeature::class.java,
        args = mapOf(
            START_ROUTE_KEY to screenRoute.route.toNavArg(),
            NESTED_ARGS_KEY to NavigationArg(
                navType = NavType.ParcelableType(Bundle::class.java),
                value = screenRoute.args.toBundle()
            )
        )
    )
}
