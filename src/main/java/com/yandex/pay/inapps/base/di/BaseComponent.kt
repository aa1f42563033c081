/*
 * Declares the app-scoped Dagger graph that builds the base dependencies from two modules and two
 * instances supplied at creation, and exposes them through the inherited interface.
 */
package com.yandex.pay.inapps.base.di

import android.content.Context
import com.yandex.pay.inapps.core.analytics.api.AnalyticsEnvironment
import com.yandex.pay.inapps.core.analytics.api.CoreAnalyticsModule
import com.yandex.pay.inapps.core.di.context.ApplicationContext
import com.yandex.pay.inapps.core.di.scopes.AppScope
import dagger.BindsInstance
import dagger.Component

@AppScope
@Component(modules = [BaseComponentsModule::class, CoreAnalyticsModule::class])
internal interface BaseComponent : BaseDeps {

    @Component.Factory
    interface Factory {

        /**
         * Both arguments become graph bindings; the context is bound under the application-context
         * qualifier.
         */
        fun create(
            @ApplicationContext
            @BindsInstance
            context: Context,
            @BindsInstance analyticsEnvironment: AnalyticsEnvironment
        ): BaseComponent
    }
}
