/*
 * Supplies two adapter delegates for a list of BanksBySectionContract entries, one drawing a
 * titled section with a nested bank list, the other a shimmer placeholder. Each claims an entry by
 * its runtime type, so one adapter can mix both.
 */
package com.yandex.pay.inapps.core.widgets.banks

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.inapps.core.widgets.banks.adapter.BankItemAdapter
import com.yandex.pay.inapps.core.widgets.banks.item.BankItemContract
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemBankShimmerDelegateBinding
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemBanksBySectionDelegateBinding

internal fun banksBySectionItemDelegate(
    onBankSelected: (id: BankItemContract.Item.Id) -> Unit
) = adapterDelegateViewBinding<
        BanksBySectionContract.Item,
        BanksBySectionContract,
        YpayItemBanksBySectionDelegateBinding>(
    { layoutInflater, root -> YpayItemBanksBySectionDelegateBinding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is BanksBySectionContract.Item }
) {
    bind {
        // A fresh BankItemAdapter is built on every bind, so a recycled row never shows the
        // previous section's banks; bank clicks pass their id to onBankSelected.
        val bankAdapter = BankItemAdapter(onBankSelected)
        binding.ypaySectionTitle.setText(item.sectionTitle)
        bankAdapter.submitList(item.banksList)
        binding.ypayRecyclerBankList.adapter = bankAdapter
    }
}

internal fun banksBySectionShimmerDelegate() = adapterDelegateViewBinding<
        BanksBySectionContract.Shimmer,
        BanksBySectionContract,
        YpayItemBankShimmerDelegateBinding>(
    { layoutInflater, root -> YpayItemBankShimmerDelegateBinding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is BanksBySectionContract.Shimmer }
) {
    // A shimmer holds no data, so its layout alone is the placeholder.
    bind { }
}
