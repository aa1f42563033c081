package com.yandex.pay.inapps.core.utils.ext

import android.util.Log

/**
 * Logcat output that only debug builds write.
 */
object DebugLog {

    fun d(tag: String, message: String) {
        debugBuildOnly { Log.d(tag, message) }
    }
}
