/*
 * Holds a saved SBP token's bank identity and display data, and plugs it into the generic payment
 * method contract through its id.
 */
package com.yandex.pay.inapps.base.core.models.cards

internal data class UserSbpToken(
    val id: Id,
    val name: String,
    val memberId: MemberId,
    val bankName: BankName,
    val issuerBank: String,
    val bankLogo: BankLogo?,
) : UserPaymentMethod {
    /**
     * Rewraps the raw id string unchanged as the shared payment method id.
     */
    override fun extractUserPaymentMethodId(): UserPaymentMethod.Id {
        return UserPaymentMethod.Id(id.value)
    }

    @JvmInline
    public value class Id(public val value: String)

    @JvmInline
    public value class MemberId(public val memberId: String)

    public data class BankName(
        val en: String,
        val ru: String
    )
}
