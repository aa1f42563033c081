/*
 * Serializable record of three FinancialAmount values under the keys fee, loan and payment; all
 * three are required, since none has a default.
 */
package com.yandex.pay.inapps.core.network.models.split

import com.yandex.pay.inapps.core.finances.FinancialAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SplitPlanAnnotationDto(
    @SerialName("fee")
    val fee: FinancialAmount,

    @SerialName("loan")
    val loan: FinancialAmount,

    @SerialName("payment")
    val payment: FinancialAmount,
)
