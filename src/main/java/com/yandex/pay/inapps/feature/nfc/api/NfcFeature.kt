package com.yandex.pay.inapps.feature.nfc.api

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.yandex.pay.inapps.core.di.feature.Feature
import com.yandex.pay.inapps.core.navigation.ScreenRoute
import com.yandex.pay.inapps.feature.nfc.api.models.NfcResult

interface NfcFeature : Feature {

    fun getScreenRoute(): ScreenRoute

    /**
     * Takes the caller's Lifecycle so setup can follow it.
     */
    fun init(lifecycle: Lifecycle)

    /**
     * Checks whether NFC is available.
     * @return `true` if NFC is available, `false` otherwise.
     */
    suspend fun isNfcAvailable(): Boolean

    /**
     * Registers onGetNfcResult on the given fragment, which receives an NfcResult.
     */
    fun setNfcFragmentResultListener(
        fragment: Fragment,
        onGetNfcResult: (NfcResult) -> Unit,
    )

}
