package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.utils

import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.models.INfcTag
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.models.TagAndLength
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.models.Tlv
import net.sf.scuba.tlv.TLVInputStream
import net.sf.scuba.tlv.TLVUtil
import java.io.ByteArrayInputStream
import java.io.IOException

/**
 * Finds data objects in a card's answer (BER-TLV, read by scuba's TLVInputStream).
 */
internal class TlvUtil {

    /**
     * The value of the first object with one of [tags], searched through the constructed ones;
     * null when there is none or the answer breaks off before it.
     */
    fun getValue(data: ByteArray?, vararg tags: INfcTag): ByteArray? =
        getlistTLV(data, *tags).firstOrNull()?.valueBytes

    /**
     * Every object with one of [tags], in the answer's order; a broken answer gives those read
     * before the break.
     */
    fun getlistTLV(data: ByteArray?, vararg tags: INfcTag): List<Tlv> {
        val list = ArrayList<Tlv>()
        if (data == null) return list
        try {
            val stream = TLVInputStream(ByteArrayInputStream(data))
            while (stream.available() > 0) {
                val tag = INfcTag(TLVUtil.getTagAsBytes(stream.readTag()))
                stream.readLength()
                val value = stream.readValue()
                when {
                    tag in tags -> list.add(Tlv(tag, value))
                    tag.isConstructed -> list.addAll(getlistTLV(value, *tags))
                }
            }
        } catch (e: IOException) {
            // A broken answer (a length past its end): what was read before it stays.
        }
        return list
    }

    /**
     * A data object list (as the card's PDOL): tags with the lengths of their values, no values.
     */
    fun parseTagAndLength(data: ByteArray?): List<TagAndLength> {
        val list = ArrayList<TagAndLength>()
        if (data == null) return list
        val stream = TLVInputStream(ByteArrayInputStream(data))
        while (stream.available() > 0) {
            list.add(TagAndLength(INfcTag(TLVUtil.getTagAsBytes(stream.readTag())), stream.readLength()))
        }
        return list
    }

    fun getLength(list: List<TagAndLength>): Int = list.sumOf { it.length }
}
