/*
 * Builds two adapter delegates that draw different UserSettingsItem variants into the same
 * list-item layout. Each delegate inflates the binding without attaching it to the parent. On
 * every bind it resets the click listener and the texts, so a recycled view never keeps the
 * previous item's handler or labels.
 */
package com.yandex.pay.inapps.base.presentation.features.usersettings.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.inapps.base.databinding.YpayItemUserSettingsListItemBinding
import com.yandex.pay.inapps.base.presentation.features.usersettings.UserSettingsItem
import com.yandex.pay.inapps.core.strings.R

internal fun listItemDelegate(
    listItemClickHandler: (itemId: String) -> Unit,
) = adapterDelegateViewBinding<UserSettingsItem.ListItem, UserSettingsItem, YpayItemUserSettingsListItemBinding>(
        viewBinding = { layoutInflater, root -> YpayItemUserSettingsListItemBinding.inflate(layoutInflater, root, false) }
) {
    bind {
        // The listener is set inside bind, so a recycled view reports the id of the item it shows
        // now.
        binding.root.setOnClickListener { listItemClickHandler(item.itemId) }

        binding.ypayTextTitleUserSettings.setSettingsText(item.title)
        binding.ypayTextSubtitleUserSettings.setSettingsText(item.subtitle)
        binding.ypayTextThirdTitleUserSettings.setSettingsText(item.thirdTitle)
    }
}

internal fun wizardSettingsDelegate(
    onClick: () -> Unit,
) = adapterDelegateViewBinding<UserSettingsItem.WizardSettings, UserSettingsItem, YpayItemUserSettingsListItemBinding>(
            
        viewBinding = { layoutInflater, root -> YpayItemUserSettingsListItemBinding.inflate(layoutInflater, root, false) }
) {
    bind {
        binding.ypayContainerRootUserSettings.setOnClickListener { onClick() }

        // This delegate reads no fields from the item and takes both texts from fixed string
        // resources.
        binding.ypayTextTitleUserSettings.setText(context.getString(R.string.ypay_development))
        binding.ypayTextSubtitleUserSettings.setText(context.getString(R.string.ypay_secret_chapter_for_wizards))
    }
}
