package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.availability

import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import com.yandex.pay.inapps.feature.nfc.impl.internal.metrica.EventNfcReaderFeature
import javax.inject.Inject

/**
 * Whether the card scan by NFC can be offered: the device has an NFC reader (it may be turned off,
 * the scanner then asks to turn it on).
 */
internal class IsNfcSupportedUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val nfcHardWareContract: INfcHardWareContract,
    private val mertica: Metrica,
) : UseCase<Unit, Boolean>(dispatchers.default) {

    override suspend fun run(params: Unit): Boolean =
        nfcHardWareContract.isNfcSupported().also { mertica.send(EventNfcReaderFeature.NfcSupported(it)) }
}
