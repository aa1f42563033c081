/*
 * Collects what supplying payment data needs: the TokenizedCardData result, OAuth and service
 * tokens, a typed purchase token and uid, plus a flag for binding the card after payment.
 */
package com.yandex.pay.inapps.base.core.models.transaction

import com.yandex.pay.inapps.base.core.models.tokenization.TokenizedCardData
import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.network.models.cards.PurchaseToken
import com.yandex.pay.inapps.core.network.models.trust.ServiceToken

internal data class SupplyPaymentDataParams(
    val tokenizeResult: TokenizedCardData,
    val isCardBindAfterPayment: Boolean,
    val serviceToken: ServiceToken,
    val oAuthToken: OAuthToken,
    val purchaseToken: PurchaseToken,
    val uid: String,
)
