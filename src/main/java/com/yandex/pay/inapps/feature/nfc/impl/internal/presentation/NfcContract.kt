package com.yandex.pay.inapps.feature.nfc.impl.internal.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.yandex.pay.inapps.feature.nfc.api.models.NfcResult

/**
 * Контракт взаимодействия с NfcFragment через Fragment Result
 */
internal const val NFC_FRAGMENT_REQUEST_KEY = "nfc_fragment_request_key"

/**
 * Ключ, используемый в Bundle для передачи данных NFC Fragment Result
 */
internal const val NFC_FRAGMENT_BUNDLE_KEY = "nfc_fragment_bundle_key"

/**
 * Прослушиваем результат считывания карты по NFC
 */
internal fun Fragment.listenNfcResult(cardDetected: (NfcResult) -> Unit) {
    // Listens under the shared request key. A later call from the same fragment replaces this
    // listener.
    setFragmentResultListener(requestKey = NFC_FRAGMENT_REQUEST_KEY) { _, data ->
        runCatching {
            // A missing NfcResult skips the callback. An exception thrown inside the callback is
            // swallowed as well.
            data.getParcelable<NfcResult>(NFC_FRAGMENT_BUNDLE_KEY)?.let(cardDetected::invoke)
        }
    }
}
