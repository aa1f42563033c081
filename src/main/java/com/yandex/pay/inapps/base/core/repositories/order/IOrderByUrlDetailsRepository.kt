/*
 * Declares a suspending lookup of order-by-URL details, which may return null.
 */
package com.yandex.pay.inapps.base.core.repositories.order

import com.yandex.pay.inapps.base.core.models.order.OrderByUrlDetails

internal interface IOrderByUrlDetailsRepository {

    suspend fun getOrderByUrlDetails(): OrderByUrlDetails?
}
