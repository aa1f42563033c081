/*
 * Sealed type for a user's payment options, giving each an id and a Plus flag that only cards can
 * set.
 */
package com.yandex.pay.inapps.base.core.models.cards

import kotlin.jvm.JvmInline

sealed interface UserPaymentMethod {

    val isPlusCard: Boolean
        get() {
            if (this is UserCard) {
                return yaBankData?.isPlus ?: false
            }

            return false
        }

    @JvmInline
    value class Id(val value: String)

    fun extractUserPaymentMethodId(): Id
}
