/*
 * Builds the adapter delegate that inflates a bank row through view binding, shows the item's name
 * and logo, and sends its bankMemberId to the handler when the row is tapped.
 */
package com.yandex.pay.inapps.core.widgets.banks.item

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.loadImage
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemBankDelegateBinding

internal fun bankItemDelegate(
    bankSelectionHandler: (BankItemContract.Item.Id) -> Unit,
) = adapterDelegateViewBinding<BankItemContract.Item, BankItemContract, YpayItemBankDelegateBinding>(
    viewBinding = { inflater, root ->
        YpayItemBankDelegateBinding.inflate(inflater, root, false)
    }
) {
    bind {
        // The listener is set again on each bind, so a recycled row reports the id of the item it
        // now shows.
        binding.ypayItemBankContainerRoot.setOnClickListener {
            bankSelectionHandler(item.bankMemberId)
        }
        binding.ypayItemBankTitle.text = item.bankName
        // When logoUrl is null, the gray circle drawable is loaded instead of a remote image.
        binding.ypayItemBankLogo.loadImage(item.logoUrl ?: R.drawable.ypay_ic_bank_gray_circle)
    }
}
