/*
 * Stores one boolean flag in SharedPreferences through the Cache interface; a missing key reads as
 * false.
 */
package com.yandex.pay.inapps.base.core.repositories.settings

import android.content.SharedPreferences
import com.yandex.pay.inapps.core.utils.cache.Cache
import javax.inject.Inject

class WizardSettingsAccessCache @Inject constructor(
    private val preferences: SharedPreferences,
) : Cache<Boolean> {

    private companion object {
        @Deprecated("setting was removed in new settings")
        const val KEY = "IsWizardSettingsUnlocked"
    }

    override fun get(): Boolean = preferences.getBoolean(KEY, false)

    override fun save(value: Boolean) {
        preferences.edit().putBoolean(KEY, value).apply()
    }

    override fun drop() {
        // Drop writes false instead of removing the key, and get returns false either way.
        preferences.edit().putBoolean(KEY, false).apply()
    }
}
