/*
 * Kinds an OrderItem can be tagged with through its nullable type field.
 */
package com.yandex.pay.inapps.base.api.token

import com.yandex.pay.inapps.base.api.annotation.BaseApi

@BaseApi
enum class OrderItemType {
    Pickup,
    Shipping,
    Discount,
    Promocode
}
