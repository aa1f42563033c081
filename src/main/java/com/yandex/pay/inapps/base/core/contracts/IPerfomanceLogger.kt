/*
 * Declares hooks that mark app start as complete and that start, update with a configuration, and
 * stop orientation tracking.
 */
package com.yandex.pay.inapps.base.core.contracts

import android.content.res.Configuration

public interface IPerfomanceLogger {

    public fun markAppStartComplete()

    public fun startOrientationTracking()

    public fun updateConfiguration(configuration: Configuration)

    public fun stopOrientationTracking()
}
