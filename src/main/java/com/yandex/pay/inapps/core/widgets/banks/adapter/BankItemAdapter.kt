/*
 * Shows a RecyclerView list of bank rows through a delegation adapter with one delegate, which
 * draws each bank item and passes a tapped bank's id to onBankSelected. List updates are diffed by
 * the nested callback, which decides which rows are kept and rebound.
 */
package com.yandex.pay.inapps.core.widgets.banks.adapter

import androidx.recyclerview.widget.DiffUtil
import com.yandex.pay.inapps.core.widgets.banks.item.BankItemContract
import com.yandex.pay.inapps.core.widgets.banks.item.bankItemDelegate
import com.yandex.pay.inapps.core.widgets.recycler.DiffUtilDelegationAdapter

internal class BankItemAdapter(onBankSelected: (BankItemContract.Item.Id) -> Unit) :
    DiffUtilDelegationAdapter<BankItemContract>(arrayOf(bankItemDelegate(onBankSelected)), BankItemDiffUtil()) {

    private class BankItemDiffUtil : DiffUtil.ItemCallback<BankItemContract>() {

        override fun areItemsTheSame(oldItem: BankItemContract, newItem: BankItemContract): Boolean =
            oldItem is BankItemContract.Item && newItem is BankItemContract.Item

        /**
         * Contents match when both sides carry equal bankMemberId values; an entry that is not an
         * Item compares as null.
         */
        override fun areContentsTheSame(oldItem: BankItemContract, newItem: BankItemContract): Boolean =
            (oldItem as? BankItemContract.Item)?.bankMemberId == (newItem as? BankItemContract.Item)?.bankMemberId
    }
}
