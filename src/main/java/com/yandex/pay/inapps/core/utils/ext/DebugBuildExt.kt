package com.yandex.pay.inapps.core.utils.ext

import com.yandex.pay.inapps.core.utils.BuildConfig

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

fun isDebugBuild(): Boolean = BuildConfig.DEBUG

val isInternalBuild: Boolean
    get() = BuildConfig.IS_INTERNAL

val isReleaseBuild: Boolean
    get() = BuildConfig.BUILD_TYPE == "release"
