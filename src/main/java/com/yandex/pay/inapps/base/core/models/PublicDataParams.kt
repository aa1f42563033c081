/*
 * Holds a single merchant identifier in a data class, so equality and hashing follow that
 * identifier.
 */
package com.yandex.pay.inapps.base.core.models

import com.yandex.pay.inapps.base.api.MerchantId

public data class PublicDataParams(
    val merchantId: MerchantId
)
