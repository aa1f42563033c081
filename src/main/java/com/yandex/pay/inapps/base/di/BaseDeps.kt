/*
 * Lists the dependencies the base graph exposes; the component implements it, so each property is
 * served by a binding or an instance from that graph.
 */
package com.yandex.pay.inapps.base.di

import android.content.Context
import com.yandex.pay.inapps.core.analytics.api.MetricaReporter
import com.yandex.pay.inapps.core.analytics.api.MetricaUidProvider
import com.yandex.pay.inapps.core.analytics.api.RumReporter
import com.yandex.pay.inapps.core.di.context.ApplicationContext
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes

internal interface BaseDeps {

    /**
     * The qualifier makes this resolve to the application context bound at component creation.
     */
    @get:ApplicationContext
    val context: Context

    val coroutineScopes: CoroutineScopes

    val coroutineDispatchers: CoroutineDispatchers

    val storeConfig: StoreConfig

    val rumReporter: RumReporter

    val metricaReporter: MetricaReporter

    val metricaUidProvider: MetricaUidProvider
}
