/*
 * Wraps a transaction id string as a serializable inline value class.
 */
package com.yandex.pay.inapps.core.network.models.transaction

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class TransactionId(val value: String) {
}
