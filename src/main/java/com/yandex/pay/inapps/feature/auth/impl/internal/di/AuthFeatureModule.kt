/*
 * Wires the auth feature's internal bindings. AuthFeature is bound to AuthFeatureImpl, and
 * InternalAuthEventsManagerImpl serves as both the events emitter and the events observer. A
 * YandexAuthSdk is built from the application context. Every binding is marked @AuthFeatureScope,
 * so each component creates it at most once.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.di

import android.content.Context
import com.yandex.authsdk.YandexAuthOptions
import com.yandex.authsdk.YandexAuthSdk
import com.yandex.pay.inapps.core.di.context.ApplicationContext
import com.yandex.pay.inapps.feature.auth.api.AuthFeature
import com.yandex.pay.inapps.feature.auth.impl.internal.AuthFeatureImpl
import com.yandex.pay.inapps.feature.auth.impl.internal.events.InternalAuthEventsEmitter
import com.yandex.pay.inapps.feature.auth.impl.internal.events.InternalAuthEventsManagerImpl
import com.yandex.pay.inapps.feature.auth.impl.internal.events.InternalAuthEventsObserver
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface AuthFeatureModule {

    @AuthFeatureScope
    @Binds
    fun bindAuthFeature(impl: AuthFeatureImpl): AuthFeature

    /**
     * The same class is bound to both the emitter and observer interfaces. Events sent through one
     * side reach the other only if both bindings resolve to a single instance.
     */
    @AuthFeatureScope
    @Binds
    fun bindInternalAuthEventsEmitter(impl: InternalAuthEventsManagerImpl): InternalAuthEventsEmitter

    @AuthFeatureScope
    @Binds
    fun bindInternalAuthEventsObserver(impl: InternalAuthEventsManagerImpl): InternalAuthEventsObserver

    companion object {
        @AuthFeatureScope
        @Provides
        fun provideAuthSdk(
            @ApplicationContext context: Context,
        ): YandexAuthSdk {
            // Built with the application context supplied by InitAuthDependencies, not a screen's
            // context.
            return YandexAuthSdk.create(
                YandexAuthOptions(context)
            )
        }
    }
}
