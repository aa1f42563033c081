package com.yandex.pay.inapps.base.core.models.cashback

/**
 * Kind of cashback; index is the order in which the cashback list shows the kinds.
 */
internal enum class CashbackType(val index: Int) {
    PAY(0),
}
