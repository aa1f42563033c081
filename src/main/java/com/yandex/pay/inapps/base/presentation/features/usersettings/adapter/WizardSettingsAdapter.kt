/*
 * Recycler adapter for wizard settings rows. A single delegate from wizardInfoSettings draws the
 * items and passes the clicked item's Id to the handler. AdapterCallback lets DiffUtil match old
 * and new lists.
 */
package com.yandex.pay.inapps.base.presentation.features.usersettings.adapter

import androidx.recyclerview.widget.DiffUtil
import com.yandex.pay.inapps.base.presentation.features.usersettings.WizardSettingsItem
import com.yandex.pay.inapps.core.widgets.recycler.DiffUtilDelegationAdapter

internal class WizardSettingsAdapter(
    listItemClickHandler: (WizardSettingsItem.Id) -> Unit,
) : DiffUtilDelegationAdapter<WizardSettingsItem>(
    arrayOf(wizardInfoSettings(listItemClickHandler)),
    AdapterCallback()
) {
    /**
     * Ids decide whether two items are the same row. Equality of the whole item then decides
     * whether that row must be rebound.
     */
    private class AdapterCallback : DiffUtil.ItemCallback<WizardSettingsItem>() {
        override fun areItemsTheSame(oldItem: WizardSettingsItem, newItem: WizardSettingsItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: WizardSettingsItem, newItem: WizardSettingsItem): Boolean {
            return oldItem == newItem
        }
    }
}
