/*
 * Groups the transaction id, request body and OAuth token for one payment-data update call.
 */
package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.auth.model.OAuthToken

internal data class UpdatePaymentDataTrxRequestParams(
    val transactionId: String,
    val dto: UpdatePaymentDataTrxRequestDto,
    val oAuthToken: OAuthToken,
)
