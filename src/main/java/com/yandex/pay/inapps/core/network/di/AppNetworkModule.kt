/*
 * Dagger module that binds the SDK's network services in SdkScope. One ConnectionProviderImpl is
 * built from the application context and is exposed as both NetworkConnectionObserver and
 * NetworkConnection, so whatever calls subscribe and whatever reads the state share the same
 * instance. It also binds KotlinSerializer as the Serializer and supplies polling options.
 */
package com.yandex.pay.inapps.core.network.di

import android.content.Context
import com.yandex.pay.inapps.core.di.context.ApplicationContext
import com.yandex.pay.inapps.core.di.scopes.SdkScope
import com.yandex.pay.inapps.core.network.connectivity.ConnectionProviderImpl
import com.yandex.pay.inapps.core.network.connectivity.NetworkConnection
import com.yandex.pay.inapps.core.network.connectivity.NetworkConnectionObserver
import com.yandex.pay.inapps.core.network.polling.PollingOptions
import com.yandex.pay.inapps.core.network.serializer.Serializer
import com.yandex.pay.inapps.core.network.serializer.kotlin.KotlinSerializer
import dagger.Module
import dagger.Provides
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

@Module
internal class AppNetworkModule {

    @SdkScope
    @Provides
    internal fun providesKotlinSerializer(kotlinSerializer: KotlinSerializer): Serializer {
        return kotlinSerializer
    }

    @SdkScope
    @Provides
    internal fun connectivityManagerHolder(impl: ConnectionProviderImpl): NetworkConnectionObserver {
        return impl
    }

    @SdkScope
    @Provides
    internal fun networkConnection(impl: ConnectionProviderImpl): NetworkConnection {
        return impl
    }

    /**
     * Scoping keeps a single ConnectionProviderImpl per component, and both interface bindings
     * above resolve to that instance.
     */
    @SdkScope
    @Provides
    internal fun provideConnectionProviderImpl(
        @ApplicationContext context: Context
    ): ConnectionProviderImpl = ConnectionProviderImpl(context)

    /**
     * Placed in the companion so that Dagger can call it without a module instance; PollingOptions
     * gets one second and thirty minutes, in that order.
     */
    companion object {
        @Provides
        @SdkScope
        internal fun providePollingOptions(): PollingOptions = PollingOptions(
            1.seconds,
            30.minutes
        )
    }
}
