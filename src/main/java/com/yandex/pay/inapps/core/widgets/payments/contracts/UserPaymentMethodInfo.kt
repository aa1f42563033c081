/*
 * Common contract giving each payment method a string id and selection states.
 */
package com.yandex.pay.inapps.core.widgets.payments.contracts

interface UserPaymentMethodInfo {
    enum class Selection {
        SELECTED,
        UNSELECTED,
        LOCKED,
    }
    fun extractId(): String
}
