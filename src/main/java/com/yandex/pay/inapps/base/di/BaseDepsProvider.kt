/*
 * Keeps one lazily built base graph per process and returns it as its dependency interface, using
 * double-checked locking on a volatile field so concurrent first calls build one graph.
 */
package com.yandex.pay.inapps.base.di

import android.content.Context
import com.yandex.pay.inapps.core.analytics.api.AnalyticsEnvironment

internal object BaseDepsProvider {

    @Volatile
    private var sdkComponent: BaseComponent? = null

    /**
     * After the first call the cached graph is returned and both arguments are ignored, so the
     * first analytics environment wins.
     */
    fun getBaseDeps(context: Context, analyticsEnvironment: AnalyticsEnvironment): BaseDeps {
        return getComponent(context, analyticsEnvironment)
    }

    private fun getComponent(
        context: Context,
        analyticsEnvironment: AnalyticsEnvironment
    ): BaseComponent {

        var inst = sdkComponent
        if (inst == null) {
            synchronized(this@BaseDepsProvider) {
                inst = sdkComponent
                if (inst == null) {
                    inst = buildComponent(context, analyticsEnvironment)
                    sdkComponent = inst
                }
            }
        }

        return inst!!
    }

    /**
     * Passing the application context keeps the long-lived graph from holding a shorter-lived
     * context.
     */
    private fun buildComponent(context: Context, analyticsEnvironment: AnalyticsEnvironment) =
        DaggerBaseComponent
            .factory()
            .create(
                context = context.applicationContext,
                analyticsEnvironment = analyticsEnvironment
            )
}
