package com.yandex.pay.inapps.core.analytics.api

import com.yandex.pay.inapps.core.analytics.api.errors.RtmError

/**
 * Where analytics events and errors are sent.
 */
interface MetricaReporter {

    fun send(event: Event)

    fun sendError(rtmError: RtmError)
}

/**
 * The signed-in user's id, as analytics knows it.
 */
data class MetricaUid(val value: String)

interface MetricaUidProvider {

    fun provideUserUid(uid: MetricaUid)
}

/**
 * Real-user monitoring of the payment screens.
 */
interface RumReporter {

    fun setUid(uid: MetricaUid)
}

/**
 * Which analytics environment the events belong to.
 */
enum class AnalyticsEnvironment {
    PROD,
    TESTING,
}
