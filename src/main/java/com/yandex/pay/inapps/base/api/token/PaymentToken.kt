/*
 * Wraps a token string so it can be parcelled, serialized with kotlinx.serialization, and compared
 * by value.
 */
package com.yandex.pay.inapps.base.api.token

import android.os.Parcelable
import com.yandex.pay.inapps.base.api.annotation.BaseApi
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@BaseApi
@Parcelize
@Serializable
class PaymentToken(
    val value: String,
) : Parcelable {
    /**
     * Returns the raw string, so printing the token shows its value unchanged.
     */
    override fun toString(): String {
        return value
    }

    /**
     * Equality looks only at value, so two instances holding the same string are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is PaymentToken) {
            this.value == other.value
        } else {
            false
        }
    }

    /**
     * Hashes value alone, keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int = value.hashCode()
}
