package com.yandex.pay.inapps.base.core.models.cards

/**
 * SBP token data
 *
 * @property id - id of the SBP token
 * @property name - name of the SBP token
 * @property memberId - id of the SBP bank
 * @property memberName - name of the SBP bank
 * @property memberNameRus - name of the SBP bank in Russian
 * @property issuerBank - token issuer bank
 */
internal data class SbpTokenData(
    val id: Id,
    val name: String,
    val memberId: MemberId,
    val memberName: String,
    val memberNameRus: String,
    val issuerBank: String,
) {
    /**
     * A separate type, so a token id cannot be passed where a member id is expected.
     */
    @JvmInline
    value class Id(val value: String)

    /**
     * Wraps a string like Id but is not interchangeable with it.
     */
    @JvmInline
    value class MemberId(val value: String)
}
