/*
 * Converts FinancialAmount to and from one string for kotlinx.serialization, as selected by
 * FinancialAmount's Serializable annotation; encoding writes the BigDecimal text from toString,
 * and decoding passes the read string to toFinancialAmount.
 */
package com.yandex.pay.inapps.core.finances

import com.yandex.pay.inapps.core.finances.builders.toFinancialAmount
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public class FinancialAmountSerializer : KSerializer<FinancialAmount> {
    /**
     * The STRING primitive kind makes formats write the amount as a bare string, not as an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("amount", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: FinancialAmount) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): FinancialAmount {
        return decoder.decodeString().toFinancialAmount()
    }
}
