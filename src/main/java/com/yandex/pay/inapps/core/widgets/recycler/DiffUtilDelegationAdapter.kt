package com.yandex.pay.inapps.core.widgets.recycler

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * Delegation adapter whose submitList diffs the new list against the current one with [callback].
 */
open class DiffUtilDelegationAdapter<T : Any>(
    delegates: Array<out AdapterDelegate<List<T>>>,
    callback: DiffUtil.ItemCallback<T>,
) : AsyncListDifferDelegationAdapter<T>(callback, *delegates) {

    fun submitList(list: List<T>) {
        items = list
    }
}
