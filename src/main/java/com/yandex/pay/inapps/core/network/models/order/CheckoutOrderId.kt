/*
 * Wraps an order id string; kotlinx serialization encodes this inline class as the bare string.
 */
package com.yandex.pay.inapps.core.network.models.order

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class CheckoutOrderId(val value: String)
