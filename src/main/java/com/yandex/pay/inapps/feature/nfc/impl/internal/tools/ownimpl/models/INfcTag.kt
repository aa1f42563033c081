package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.models

import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.utils.BytesUtils

/**
 * The tag of an EMV data object. Tags with the same bytes are equal.
 */
internal interface INfcTag {

    val idBytes: ByteArray

    /**
     * A constructed object holds other data objects in its value (bit 6 of the first tag byte).
     */
    val isConstructed: Boolean
        get() = idBytes[0].toInt() and 0x20 != 0
}

internal fun INfcTag(idBytes: ByteArray): INfcTag = NfcTag(idBytes)

internal fun INfcTag(hex: String): INfcTag = INfcTag(BytesUtils.fromString(hex))

private class NfcTag(override val idBytes: ByteArray) : INfcTag {

    private val key = ByteArrayWrapper.wrapperAround(idBytes)

    override fun equals(other: Any?) = other is NfcTag && key == other.key

    override fun hashCode() = key.hashCode()

    override fun toString() = BytesUtils.bytesToStringNoSpace(idBytes)
}

/**
 * A data object read from a card's answer: its tag and value.
 */
internal class Tlv(val tag: INfcTag, val valueBytes: ByteArray)
