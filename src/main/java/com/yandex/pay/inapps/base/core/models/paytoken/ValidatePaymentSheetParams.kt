package com.yandex.pay.inapps.base.core.models.paytoken

import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.api.token.TokenData

/**
 * The parameters required for validate payment sheet
 */
data class ValidatePaymentSheetParams(
    val merchantOrigin: String?,
    val merchantData: MerchantData,
    val tokenData: TokenData
)
