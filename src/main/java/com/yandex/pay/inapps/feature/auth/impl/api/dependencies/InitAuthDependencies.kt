/*
 * Extends the public auth dependencies with the values the internal component needs.
 * AuthFeatureComponent lists this interface as a component dependency, so each getter here becomes
 * a binding it can inject.
 */
package com.yandex.pay.inapps.feature.auth.impl.api.dependencies

import android.content.Context
import com.yandex.pay.inapps.core.di.context.ApplicationContext
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.feature.auth.api.AuthFeatureDependencies

internal interface InitAuthDependencies : AuthFeatureDependencies {
    @get:ApplicationContext
    public val applicationContext: Context

    public val storeConfig: StoreConfig

    public val router: FullscreenRouter

    public val metrica: Metrica
}
