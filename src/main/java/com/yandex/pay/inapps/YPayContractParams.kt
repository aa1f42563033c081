/*
 * Pairs a session with its payment data; YPayActionLauncher.launch takes this as input.
 */
package com.yandex.pay.inapps

import com.yandex.pay.inapps.core.utils.annotation.PublicApi

@PublicApi
data class YPayContractParams(
    val paymentSession: PaymentSession,
    val paymentData: PaymentData,
)
