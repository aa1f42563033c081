/*
 * Translates the theme option into the AppCompat night-mode constant, treating null like SYSTEM so
 * the device setting is followed.
 */
package com.yandex.pay.inapps.base.mappers

import androidx.appcompat.app.AppCompatDelegate
import com.yandex.pay.inapps.base.api.YPayThemeColorScheme

internal fun YPayThemeColorScheme?.toAppCompatDelegateEnum(): Int {
    return when (this) {
        YPayThemeColorScheme.SYSTEM, null -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        YPayThemeColorScheme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
        YPayThemeColorScheme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
    }
}
