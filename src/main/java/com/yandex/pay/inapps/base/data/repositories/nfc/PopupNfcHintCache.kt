/*
 * Persists one boolean hint flag in SharedPreferences under a fixed key, reading false when
 * nothing was ever stored.
 */
package com.yandex.pay.inapps.base.data.repositories.nfc

import android.content.SharedPreferences
import com.yandex.pay.inapps.core.utils.cache.Cache
import javax.inject.Inject

class PopupNfcHintCache @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) : Cache<Boolean> {

    override fun get(): Boolean {
        return sharedPreferences.getBoolean(TAG, false)
    }

    override fun save(value: Boolean) {
        sharedPreferences.edit()
            .putBoolean(TAG, value)
            .apply()
    }

    /**
     * Writing false instead of removing the key makes get after drop match the never-saved case.
     */
    override fun drop() {
        sharedPreferences.edit()
            .putBoolean(TAG, false)
            .apply()
    }

    private companion object {
        const val TAG = "PopupNfcHintState"
    }
}
