/*
 * Defines the serializable request body for starting a payment transaction, mapping each Kotlin
 * property to a snake_case JSON key through @SerialName, and carrying the selected card or SBP
 * token, browser data, challenge return path, split and credit options, and payment flags.
 */
package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.network.models.cards.CardId
import com.yandex.pay.inapps.core.network.models.cards.SbpTokenId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under the default Json configuration, the three properties defaulting to null are left out of
 * the output when unset, while the other nullable properties are always written, as explicit nulls
 * when empty.
 */
@Serializable
internal data class StartTransactionRequestDto(
    @SerialName("card_id")
    val cardId: CardId?,
    @SerialName("sbp_token_id")
    val sbpTokenId: SbpTokenId?,
    @SerialName("browser_data")
    val browserDataDto: BrowserDataDto,
    @SerialName("challenge_return_path")
    val challengeReturnPath: String,
    @SerialName("cashback_signup_intents")
    val cashbackSigIntent: CashbackSigIntDto? = null,
    @SerialName("split_constructor")
    val splitConstructor: String?,
    @SerialName("is_credlim")
    val isCredlim: Boolean,
    @SerialName("is_prepayment")
    val isPrepayment: Boolean,
    @SerialName("is_iframeless")
    val isIFrameless: Boolean,
    @SerialName("credit_length_in_months")
    val creditLengthInMonths: Int? = null,
    @SerialName("billing_contact")
    val billingContact: BillingContactDto? = null,
    @SerialName("is_new_card")
    val isNewCardPayment: Boolean?,
    @SerialName("is_anonymous")
    val isAnonymousPayment: Boolean?,
    @SerialName("payment_method_type")
    val paymentMethodType: String?,
    @SerialName("displayed_discounts")
    val displayedDiscounts: List<String>?,
    @SerialName("with_agreement")
    val withAgreement: Boolean?,
)
