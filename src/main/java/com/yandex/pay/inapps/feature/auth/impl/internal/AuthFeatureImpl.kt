/*
 * Starts authorization by opening the auth screen through the fullscreen router. The caller gets
 * back the stream of authorization events exposed by the internal events observer.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal

import androidx.navigation.NavOptions
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.navigation.ScreenRoute
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.feature.auth.api.AuthFeature
import com.yandex.pay.inapps.feature.auth.api.model.AuthorizationFlowEvent
import com.yandex.pay.inapps.feature.auth.impl.internal.events.InternalAuthEventsObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class AuthFeatureImpl @Inject constructor(
    private val router: FullscreenRouter,
    private val internalAuthEventsObserver: InternalAuthEventsObserver,
) : AuthFeature {

    /**
     * Navigation happens as soon as this is called, before the caller collects anything. Calling
     * it twice navigates twice.
     */
    override fun startAuth(): Flow<AuthorizationFlowEvent> {
        // Fade animations are set for entering and leaving, and also for popping back to and away
        // from the screen.
        router.navToScreenRoute(
            ScreenRoute(
                AUTH_ROUTE,
                NavOptions.Builder()
                    .setEnterAnim(R.anim.ypay_fade_in)
                    .setExitAnim(R.anim.ypay_fade_out)
                    .setPopEnterAnim(R.anim.ypay_fade_in)
                    .setPopExitAnim(R.anim.ypay_fade_out)
                    .build()
            )
        )

        // The flow is read from the observer and is not built by this method.
        return internalAuthEventsObserver.authEvents
    }

    companion object {
        private const val AUTH_ROUTE = "yandex-pay://auth/fragment"
    }
}
