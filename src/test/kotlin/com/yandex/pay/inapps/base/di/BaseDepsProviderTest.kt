/*
 * Checks that the provider hands out a single process-wide base component. Its scoped bindings
 * return the same instance on every read, and its analytics reporters are the real
 * implementations, which accept a uid and an event without throwing.
 */
package com.yandex.pay.inapps.base.di

import android.app.Application
import com.yandex.pay.inapps.base.metrica.events.PayEvent
import com.yandex.pay.inapps.core.analytics.MetricaReporterImpl
import com.yandex.pay.inapps.core.analytics.api.AnalyticsEnvironment
import com.yandex.pay.inapps.core.analytics.api.MetricaUid
import com.yandex.pay.inapps.data.rum.RumReporterImpl
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseDepsProviderTest {

    @Test
    fun `the provider builds the base component once, with its scoped bindings and the analytics reporters`() {
        val context = RuntimeEnvironment.getApplication()

        val deps = BaseDepsProvider.getBaseDeps(context, AnalyticsEnvironment.TESTING)

        assertTrue(deps is BaseComponent)
        // Process-wide: a test that ran before may have built it, with that test's application.
        assertTrue(deps.context is Application)
        // Reading a binding twice and asserting the same instance checks that it is scoped.
        assertSame(deps.coroutineScopes, deps.coroutineScopes)
        assertSame(deps.storeConfig, deps.storeConfig)
        assertTrue(deps.rumReporter is RumReporterImpl && deps.metricaReporter is MetricaReporterImpl)
        // These reporter calls assert nothing; the test only needs them to run without an
        // exception.
        deps.metricaUidProvider.provideUserUid(MetricaUid("7"))
        deps.rumReporter.setUid(MetricaUid("7"))
        deps.metricaReporter.send(PayEvent.CreatePaymentSession(isInternalSession = false))
        // A later call with PROD still returns the first component, so the environment passed
        // afterwards does not rebuild it.
        assertSame(deps, BaseDepsProvider.getBaseDeps(context, AnalyticsEnvironment.PROD))
    }
}
