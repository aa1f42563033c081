/*
 * Card is the sole constant, so every PaymentMethod's type is Card.
 */
package com.yandex.pay.inapps.base.api.token

import com.yandex.pay.inapps.base.api.annotation.BaseApi

/**
 * Payment method type.
 */
@BaseApi
enum class PaymentMethodType {
    Card;
}
