/*
 * Carries the outcome of a token checkout: the token and method type, with card details that may
 * be absent.
 */
package com.yandex.pay.inapps.base.core.models.paytoken

import com.yandex.pay.inapps.base.api.token.PaymentMethodType
import com.yandex.pay.inapps.base.api.token.PaymentToken
import com.yandex.pay.inapps.base.core.models.cards.CardNetwork

internal data class TokenCheckoutResult(
    val paymentToken: PaymentToken,
    val paymentMethodType: PaymentMethodType,
    val lastFourDigits: String?,
    val cardNetwork: CardNetwork?,
)
