/*
 * Carries the two string results of card tokenization into SupplyPaymentDataParams.
 */
package com.yandex.pay.inapps.base.core.models.tokenization

internal data class TokenizedCardData(
    val pmd: String,
    val psd: String,
)
