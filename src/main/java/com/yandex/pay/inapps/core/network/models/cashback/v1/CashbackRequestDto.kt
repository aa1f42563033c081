/*
 * Serializable request body whose fields map to snake_case JSON keys through SerialName and can
 * carry a checkout sheet, a payment sheet or a card id.
 */
package com.yandex.pay.inapps.core.network.models.cashback.v1

import com.yandex.pay.inapps.core.network.models.cashback.CheckoutSheet
import com.yandex.pay.inapps.core.network.models.paytoken.PaymentSheetDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The checkout sheet, payment sheet and card id default to null and may be omitted; showYaBank and
 * usage have no defaults, so every construction must supply both.
 */
@Serializable
internal data class CashbackRequestDto(
    @SerialName("checkout_sheet")
    val checkoutSheet: CheckoutSheet? = null,
    @SerialName("sheet")
    val sheet: PaymentSheetDto? = null,
    @SerialName("card_id")
    val cardId: String? = null,
    @SerialName("show_yabank")
    val showYaBank: Boolean,
    @SerialName("usage")
    val usage: Boolean,
)
