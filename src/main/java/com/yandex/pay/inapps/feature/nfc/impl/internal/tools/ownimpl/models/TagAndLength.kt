package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.models

import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.utils.BytesUtils

/**
 * Tag and length. This is a way to manipulate length bytes
 *
 * Ex : 6F 1A ( where 6F is tag and 0x1A is length )
 *
 */
internal class TagAndLength(val tag: INfcTag, val length: Int) {

    /**
     * get TAG + LENGTH
     *
     * @return byte array of [tag][length]
     */
    val bytes: ByteArray
        get() = tag.idBytes.let { tagBytes ->
            ByteArray(tagBytes.size + 1).also {
                // A new array is built on every access: the tag bytes followed by one length byte.
                System.arraycopy(tagBytes, 0, it, 0, tagBytes.size);
                // Only the low byte of length is kept. For example, tag 6F with length 0x11A gives
                // 6F 1A.
                it[it.size - 1] = length.toByte();
            }
        }

    override fun toString(): String {
        return tag.toString() + " length: " + length + ' ' + BytesUtils.bytesToStringNoSpace(
            bytes
        );
    }

}
