/*
 * Public entry point of the NFC feature, handing each call to an injected helper. Lifecycle wiring
 * goes to NfcController, availability checks to IsNfcSupportedUseCase, and scan results to a
 * fragment result listener. init registers the controller as an observer of the given lifecycle so
 * it receives that lifecycle's events.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.yandex.pay.inapps.core.navigation.ScreenRoute
import com.yandex.pay.inapps.feature.nfc.api.NfcFeature
import com.yandex.pay.inapps.feature.nfc.api.models.NfcResult
import com.yandex.pay.inapps.feature.nfc.impl.internal.presentation.listenNfcResult
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.NfcController
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.availability.IsNfcSupportedUseCase
import javax.inject.Inject

internal class NfcFeatureImpl @Inject constructor(
    private val isNfcSupportedUseCase: IsNfcSupportedUseCase,
    private val nfcController: NfcController,
) : NfcFeature {

    override fun init(lifecycle: Lifecycle) {
        lifecycle.addObserver(nfcController)
    }

    override fun getScreenRoute(): ScreenRoute {
        return ScreenRoute(NFC_ROUTE)
    }

    /**
     * Suspends while the use case runs; the use case takes Unit because it needs no input.
     */
    override suspend fun isNfcAvailable(): Boolean {
        return isNfcSupportedUseCase.execute(Unit)
    }

    override fun setNfcFragmentResultListener(fragment: Fragment, onGetNfcResult: (NfcResult) -> Unit) {
        fragment.listenNfcResult {
            onGetNfcResult(it)
        }
    }

    companion object {

        /**
         * getScreenRoute returns this route wrapped in a ScreenRoute, so changing it changes the
         * route every caller receives.
         */
        const val NFC_ROUTE = "yandex-pay://card/nfc/scanner"
    }
}
