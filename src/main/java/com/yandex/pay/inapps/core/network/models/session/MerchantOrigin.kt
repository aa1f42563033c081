/*
 * Wraps one String in a data class, so equality compares that string.
 */
package com.yandex.pay.inapps.core.network.models.session

internal data class MerchantOrigin(val value: String)
