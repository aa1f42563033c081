/*
 * Binds MetricaReporter and MetricaUidProvider to MetricaReporterImpl, whose uid lives in a
 * companion, so logged events carry the uid from either binding.
 */
package com.yandex.pay.inapps.core.analytics.api

import com.yandex.pay.inapps.core.analytics.MetricaReporterImpl
import dagger.Binds
import dagger.Module

@Module
interface CoreAnalyticsModule {

    @Binds
    fun bindsMetricaReporter(impl: MetricaReporterImpl): MetricaReporter

    @Binds
    fun bindsMetricaUidProvider(impl: MetricaReporterImpl): MetricaUidProvider
}
