/*
 * Maps the session lifecycle observer and performance logger interfaces to concrete classes, so
 * session code injects only the interfaces.
 */
package com.yandex.pay.inapps.base.data.di

import com.yandex.pay.inapps.base.core.contracts.IPerfomanceLogger
import com.yandex.pay.inapps.base.core.contracts.ISessionLifecycleObserver
import com.yandex.pay.inapps.base.data.contracts.perfomance.MetricaPerfomanceLogger
import com.yandex.pay.inapps.base.data.contracts.session.SessionLifecycleObserver
import dagger.Binds
import dagger.Module

@Module
internal interface SessionDataModule {

    @Binds
    fun sessionLifecycleObserver(
        impl: SessionLifecycleObserver
    ): ISessionLifecycleObserver

    /**
     * Changing the logger backend means changing only this impl parameter type.
     */
    @Binds
    fun sessionIPerfomanceLogger(
        impl: MetricaPerfomanceLogger
    ): IPerfomanceLogger
}
