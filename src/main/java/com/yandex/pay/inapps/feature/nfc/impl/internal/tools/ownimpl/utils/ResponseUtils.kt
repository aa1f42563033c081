package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.utils

import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.enums.SwEnum

/**
 * Reads the status word (the last two bytes) of a card's answer.
 */
internal object ResponseUtils {

    fun isSucceed(response: ByteArray?): Boolean = isEqual(response, SwEnum.SW_9000)

    fun isEqual(response: ByteArray?, sw: SwEnum): Boolean {
        if (response == null || response.size < 2) return false
        val status = response.copyOfRange(response.size - 2, response.size - 2 + sw.statusBytes.size)
        return status.contentEquals(sw.statusBytes)
    }
}
