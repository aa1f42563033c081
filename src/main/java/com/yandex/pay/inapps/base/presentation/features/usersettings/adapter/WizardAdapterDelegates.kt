/*
 * Builds a list adapter delegate that inflates a view-binding row for each
 * WizardSettingsItem.Item, fills in its title and subtitle, and passes taps to a handler the
 * caller supplies, keyed by the item's id.
 */
package com.yandex.pay.inapps.base.presentation.features.usersettings.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.inapps.base.databinding.YpayItemWizardSettingsListItemBinding
import com.yandex.pay.inapps.base.presentation.features.usersettings.WizardSettingsItem

/**
 * The on predicate limits this delegate to WizardSettingsItem.Item elements; it does not handle
 * other WizardSettingsItem kinds.
 */
internal fun wizardInfoSettings(
    listItemClickHandler: (WizardSettingsItem.Id) -> Unit,
): AdapterDelegate<List<WizardSettingsItem>> =
    adapterDelegateViewBinding<WizardSettingsItem.Item, WizardSettingsItem, YpayItemWizardSettingsListItemBinding>(
        viewBinding = { layoutInflater, root ->
            YpayItemWizardSettingsListItemBinding.inflate(
                layoutInflater,
                root,
                false
            )
        },
        on = { item, _, _ -> item is WizardSettingsItem.Item },
    ) {
        // Runs on every bind, so a recycled row gets the new item's text.
        bind {
            binding.ypayTextTitleWizardSettings.text = item.title
            binding.ypayTextSubtitleWizardSettings.text = item.subtitle
            // The listener is replaced on each bind and captures the item bound at that time, so a
            // recycled row reports its current id.
            binding.ypayContainerRootWizardSettings.setOnClickListener {
                listItemClickHandler(item.id)
            }
        }
    }
