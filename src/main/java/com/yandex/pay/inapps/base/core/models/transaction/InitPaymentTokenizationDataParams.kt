/*
 * Bundles the inputs for starting payment tokenization; the purchase token here is a plain String,
 * whereas SupplyPaymentDataParams wraps it in PurchaseToken.
 */
package com.yandex.pay.inapps.base.core.models.transaction

import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.network.models.trust.ServiceToken

internal data class InitPaymentTokenizationDataParams(
    val purchaseToken: String,
    val oAuthToken: OAuthToken,
    val serviceToken: ServiceToken,
    val uid: String,
)
