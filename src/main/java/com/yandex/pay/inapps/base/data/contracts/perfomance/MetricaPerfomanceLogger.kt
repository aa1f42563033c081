/*
 * Reports two timings to Metrica: the time from this logger's construction to the first
 * markAppStartComplete, and per-orientation durations gathered between startOrientationTracking
 * and stopOrientationTracking. Each updateConfiguration stores the time since the previous update,
 * or since tracking started, under the newly reported orientation.
 */
package com.yandex.pay.inapps.base.data.contracts.perfomance

import android.content.res.Configuration

import com.yandex.pay.inapps.base.core.contracts.IPerfomanceLogger
import com.yandex.pay.inapps.base.metrica.events.PayEvent
import com.yandex.pay.inapps.core.network.metrica.Metrica

import javax.inject.Inject

internal class MetricaPerfomanceLogger @Inject constructor(
    private val metrica: Metrica,
) : IPerfomanceLogger {
    /**
     * Set at construction, so the start time counts from when the logger is built.
     */
    private var appStartTime: Long = System.currentTimeMillis()
    private var appStartTimeLogged = false
    private val activityOrientationTimes = mutableMapOf<Int, Long>()
    private var startTrackingTime: Long = Long.MIN_VALUE
    private var lastTrackedOrientation: Int = Int.MIN_VALUE
    private var lastConfigurationTime: Long = Long.MIN_VALUE

    override fun markAppStartComplete() {
        // This guard makes the start time sent at most once per instance.
        if (!appStartTimeLogged) {
            val time = System.currentTimeMillis() - appStartTime
            appStartTimeLogged = true
            metrica.send(PayEvent.PaymentScreenStartTime(time))
        }
    }

    override fun updateConfiguration(configuration: Configuration) {
        if (lastTrackedOrientation == Int.MIN_VALUE) {
            activityOrientationTimes[configuration.orientation] = getTime() - startTrackingTime
        } else {
            // Overwrites rather than adds: updates at 1000 and 4000 ms store 3000 for the second
            // update's orientation.
            activityOrientationTimes[configuration.orientation] = getTime() - lastConfigurationTime
        }
        lastTrackedOrientation = configuration.orientation
        lastConfigurationTime = getTime()
    }

    override fun startOrientationTracking() {
        startTrackingTime = getTime()
    }

    override fun stopOrientationTracking() {
        // Orientations with no recorded entry are sent as 0.
        metrica.send(
            PayEvent.OrientationTimes(
                portraitTime = activityOrientationTimes[Configuration.ORIENTATION_PORTRAIT] ?: 0,
                landscapeTime = activityOrientationTimes[Configuration.ORIENTATION_LANDSCAPE] ?: 0
            )
        )
    }

    private fun getTime() = System.currentTimeMillis()
}
