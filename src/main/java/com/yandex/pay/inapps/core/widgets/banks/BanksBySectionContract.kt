/*
 * Lists what a banks section can show: an Item with a title and its bank items, or the Shimmer
 * object, which carries no data.
 */
package com.yandex.pay.inapps.core.widgets.banks

import com.yandex.pay.inapps.core.widgets.banks.item.BankItemContract

internal sealed interface BanksBySectionContract {

    data class Item(
        val sectionTitle: String,
        val banksList: List<BankItemContract.Item>
    ) : BanksBySectionContract

    object Shimmer : BanksBySectionContract
}
