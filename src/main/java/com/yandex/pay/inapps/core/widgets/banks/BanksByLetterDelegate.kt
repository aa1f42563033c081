/*
 * Builds the two adapter delegates that draw rows of the letter-grouped bank list, picked by
 * whether a row is an Item or the Shimmer placeholder. An Item row shows its letter and holds a
 * nested list of banks, and taps in that list go straight to the caller's onBankSelected.
 */
package com.yandex.pay.inapps.core.widgets.banks

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.inapps.core.widgets.banks.adapter.BankItemAdapter
import com.yandex.pay.inapps.core.widgets.banks.item.BankItemContract
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemBankShimmerDelegateBinding
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemBanksByLetterDelegateBinding

internal fun banksByLetterItemDelegate(
    onBankSelected: (BankItemContract.Item.Id) -> Unit,
): AdapterDelegate<List<BanksByLetterContract>> =
    adapterDelegateViewBinding<BanksByLetterContract.Item, BanksByLetterContract, YpayItemBanksByLetterDelegateBinding>(
        viewBinding = { layoutInflater, root ->
            YpayItemBanksByLetterDelegateBinding
                .inflate(layoutInflater, root, false)
        }
    ) {
        bind {
            // A new nested adapter is made on each bind, so a recycled row keeps neither the banks
            // nor the adapter of the group it showed before.
            val bankItemAdapter = BankItemAdapter(onBankSelected)
            binding.apply {
                ypayTextBankLetter.text = item.titleLetter
                bankItemAdapter.submitList(item.banksList)
                ypayRecyclerBankList.adapter = bankItemAdapter
            }
        }
    }

internal fun banksByLetterShimmerDelegate(): AdapterDelegate<List<BanksByLetterContract>> =
    adapterDelegateViewBinding<BanksByLetterContract.Shimmer, BanksByLetterContract, YpayItemBankShimmerDelegateBinding>(
        viewBinding = { layoutInflater, root ->
            YpayItemBankShimmerDelegateBinding
                .inflate(layoutInflater, root, false)
        }
    ) {
        // The placeholder holds no data, so binding does nothing and the inflated layout alone is
        // the loading view.
        bind {}
    }
