/*
 * Models one row of a bank list grouped by letter: a letter heading with its banks, or a loading
 * placeholder.
 */
package com.yandex.pay.inapps.core.widgets.banks

import com.yandex.pay.inapps.core.widgets.banks.item.BankItemContract

internal sealed interface BanksByLetterContract {

    data class Item(
        val titleLetter: String,
        val banksList: List<BankItemContract.Item>
    ) : BanksByLetterContract

    object Shimmer : BanksByLetterContract
}
