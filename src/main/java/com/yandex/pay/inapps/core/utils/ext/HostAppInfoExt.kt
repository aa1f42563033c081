/*
 * Reads the host app's display label and version name from the package manager for the context's
 * own package.
 */
package com.yandex.pay.inapps.core.utils.ext

import android.content.Context
import android.content.pm.ApplicationInfo

internal fun Context.hostAppName(): String? {
    return try {
        val appInfo: ApplicationInfo = packageManager.getApplicationInfo(packageName, 0)
        packageManager.getApplicationLabel(appInfo).toString()
    } catch (ex: Throwable) {
        // Any failure while looking up the label yields null instead of throwing.
        null
    }
}

internal fun Context.hostAppVersion(): String {
    // A null versionName becomes an empty string, but lookup exceptions are not caught here.
    return packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
}
