package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.enums

import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.utils.BytesUtils

/**
 * Payment schemes with the application identifiers (AIDs) their cards answer to, for the cards
 * that give no directory of their applications (PPSE).
 */
internal enum class EmvCardScheme(vararg aids: String) {
    VISA("A0000000031010", "A0000000032010", "A0000000033010", "A0000000038010"),
    MASTER_CARD("A0000000041010", "A0000000043060"),
    MIR("A0000006581010", "A0000006582010"),
    UNIONPAY("A000000333010101", "A000000333010102", "A000000333010103"),
    AMERICAN_EXPRESS("A00000002501"),
    JCB("A0000000651010");

    val aidByte: Array<ByteArray> = aids.map(BytesUtils::fromString).toTypedArray()
}
