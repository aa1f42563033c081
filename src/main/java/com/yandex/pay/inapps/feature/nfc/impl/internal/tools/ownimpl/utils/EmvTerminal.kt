package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.utils

import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.enums.EmvTags
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.models.TagAndLength
import java.security.SecureRandom

/**
 * The reader's side of the GET PROCESSING OPTIONS: the values of the data objects a card asks for
 * in its PDOL. A contactless reader's qualifiers and a fresh unpredictable number; zeros for the
 * rest (no amount, country, currency or date is known when only the card is read).
 */
internal class EmvTerminal {

    private val random = SecureRandom()

    fun constructValue(tagAndLength: TagAndLength): ByteArray {
        val value = ByteArray(tagAndLength.length)
        when (tagAndLength.tag) {
            EmvTags.TERMINAL_TRANSACTION_QUALIFIERS -> TTQ.copyInto(value, endIndex = minOf(TTQ.size, value.size))
            EmvTags.UNPREDICTABLE_NUMBER -> random.nextBytes(value)
        }
        return value
    }

    private companion object {
        /** Contactless EMV (qVSDC) and contact chip, online PIN and signature, consumer device CVM. */
        val TTQ = byteArrayOf(0x36, 0x00, 0x40, 0x00)
    }
}
