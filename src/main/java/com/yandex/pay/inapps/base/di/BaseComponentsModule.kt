/*
 * Maps interface types used across the graph to their default implementations, so consumers
 * request the interface and Dagger constructs the implementation.
 */
package com.yandex.pay.inapps.base.di

import com.yandex.pay.inapps.core.analytics.api.RumReporter
import com.yandex.pay.inapps.core.di.scopes.AppScope
import com.yandex.pay.inapps.core.mvi.components.DefaultStoreConfig
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes
import com.yandex.pay.inapps.core.utils.coroutines.DefaultCoroutineDispatchers
import com.yandex.pay.inapps.core.utils.coroutines.DefaultCoroutineScopes
import com.yandex.pay.inapps.data.rum.RumReporterImpl
import dagger.Binds
import dagger.Module

@Module
internal interface BaseComponentsModule {

    /**
     * Every binding here carries the app scope, so within one component each request for the
     * interface receives the same instance.
     */
    @Binds
    @AppScope
    fun coroutineScopes(impl: DefaultCoroutineScopes): CoroutineScopes

    @Binds
    @AppScope
    fun coroutineDispatchers(impl: DefaultCoroutineDispatchers): CoroutineDispatchers

    @Binds
    @AppScope
    fun storeConfig(impl: DefaultStoreConfig): StoreConfig

    @Binds
    @AppScope
    fun bindRumReporter(impl: RumReporterImpl): RumReporter
}
