/*
 * Data class wrapping one Boolean switch for split discount.
 */
package com.yandex.pay.inapps.core.remoteconfig.models

public data class UserDiscountConfig(val isSplitDiscountEnabled: Boolean)
