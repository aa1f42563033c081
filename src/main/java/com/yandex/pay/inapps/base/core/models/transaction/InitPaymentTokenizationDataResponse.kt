/*
 * Four plain strings form the tokenization-start response, and none of them is nullable.
 */
package com.yandex.pay.inapps.base.core.models.transaction

internal data class InitPaymentTokenizationDataResponse(
    val uid: String,
    val op: String,
    val opId: String,
    val loginId: String,
)
