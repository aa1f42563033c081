/*
 * Describes one SBP token as a payment method by id, optional bank logo and bank name.
 */
package com.yandex.pay.inapps.core.widgets.payments.contracts

import kotlin.jvm.JvmInline

data class UserSbpTokenInfo(
    val id: Id,
    val bankLogo: BankLogo?,
    val bankName: String,
) : UserPaymentMethodInfo {

    /**
     * Inline value class, so the id typed separately but usually stored as a plain String.
     */
    @JvmInline
    value class Id(val value: String)
    data class BankLogo(val lightLogoUrl: String?)

    override fun extractId(): String = id.value
}
