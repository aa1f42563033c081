/*
 * Exposes an NfcController to whatever holds this interface.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal.presentation

import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.NfcController

/**
 * Предоставляет NfcController.
 */
internal interface NfcOwner {

    val nfcController: NfcController
}
