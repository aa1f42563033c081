/*
 * Stores one boolean flag in the injected SharedPreferences under a fixed key, with each write
 * applied asynchronously.
 */
package com.yandex.pay.inapps.base.data.repositories.user

import android.content.SharedPreferences

import com.yandex.pay.inapps.core.utils.cache.Cache

import javax.inject.Inject

class PopupLoginHintCache @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : Cache<Boolean> {

    override fun get(): Boolean = sharedPreferences.getBoolean(TAG, false)

    override fun save(value: Boolean) {
        sharedPreferences.edit().putBoolean(TAG, value).apply()
    }

    /**
     * Writes false instead of removing the key, so get cannot tell a dropped flag from one never
     * saved.
     */
    override fun drop() {
        sharedPreferences.edit().putBoolean(TAG, false).apply()
    }

    private companion object {
        const val TAG = "PopupLoginHintState"
    }
}
