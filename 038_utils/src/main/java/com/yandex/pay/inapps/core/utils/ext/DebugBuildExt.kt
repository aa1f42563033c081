package com.yandex.pay.inapps.core.utils.ext

/**
 * Helps to do something that will only execute on debug build:
 *
 * ```
 *    debugBuildOnly {
 *      ...
 *    }
 * ```
 */
internal inline fun debugBuildOnly(debug: () -> Unit) {
    // Inlined, so release builds pay only a constant check and create no lambda object.
    if (BuildConfig.DEBUG) {
        debug()
    }
}
