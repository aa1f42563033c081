/*
 * Combines the two delegates into a diffing adapter. List-item clicks go to one handler with the
 * item's id, and wizard clicks go to a separate handler. The nested callback tells DiffUtil which
 * old and new entries are the same row and whether that row's contents changed.
 */
package com.yandex.pay.inapps.base.presentation.features.usersettings.adapter

import androidx.recyclerview.widget.DiffUtil
import com.yandex.pay.inapps.base.presentation.features.usersettings.UserSettingsItem
import com.yandex.pay.inapps.core.widgets.recycler.DiffUtilDelegationAdapter

internal class SettingsAdapter(
    listItemClickHandler: (itemId: String) -> Unit,
    wizardItemClickHandler: () -> Unit
): DiffUtilDelegationAdapter<UserSettingsItem>(
    arrayOf(
        listItemDelegate(listItemClickHandler),
        wizardSettingsDelegate(wizardItemClickHandler)
    ),
    AdapterCallback()
) {
    private class AdapterCallback : DiffUtil.ItemCallback<UserSettingsItem>() {
        override fun areItemsTheSame(oldItem: UserSettingsItem, newItem: UserSettingsItem): Boolean {
            // Items of different subclasses are never the same row, which also lets the branches
            // below compare only like with like.
            if (oldItem::class != newItem::class) return false

            return when (oldItem) {
                is UserSettingsItem.ListItem -> {
                    // List items match on itemId alone, so an item whose texts change but whose id
                    // stays is updated in place rather than removed and inserted.
                    oldItem.itemId == (newItem as? UserSettingsItem.ListItem)?.itemId
                }
                UserSettingsItem.WizardSettings -> {
                    newItem is UserSettingsItem.WizardSettings
                }
            }
        }

        override fun areContentsTheSame(oldItem: UserSettingsItem, newItem: UserSettingsItem): Boolean {
            // Equality of the two items decides whether a row already matched by identity is bound
            // again.
            return oldItem == newItem
        }
    }
}
