package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.enums

import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.utils.BytesUtils

/**
 * Status words that end a card's answer. SW_6C gives only its first byte: the second one is the
 * length the command should ask for.
 */
internal enum class SwEnum(status: String) {
    SW_9000("9000"),
    SW_6C("6C");

    val statusBytes: ByteArray = BytesUtils.fromString(status)
}
