/*
 * Data for one bank row: a typed id, an optional logo URL and a name.
 */
package com.yandex.pay.inapps.core.widgets.banks.item

internal interface BankItemContract {

    data class Item(
        val bankMemberId: Id,
        val logoUrl: String?,
        val bankName: String,
    ) : BankItemContract {
        @JvmInline
        value class Id(val value: String)
    }
}
