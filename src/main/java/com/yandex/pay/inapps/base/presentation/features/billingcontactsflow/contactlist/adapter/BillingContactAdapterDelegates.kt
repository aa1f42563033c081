/*
 * Builds the view-binding adapter delegates that a RecyclerView adapter for
 * BillingContactAdapterContract items combines, one per item subtype. Each delegate inflates its
 * own layout without attaching it to the parent, since the RecyclerView adds the view itself. The
 * header, loader and add-loader delegates have empty blocks and show only their static layouts.
 * The contact and add delegates forward taps to callbacks carried by the bound item, and they
 * describe their rows to accessibility clients as buttons.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.contactlist.adapter

import android.os.Build
import android.widget.Button
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.inapps.base.databinding.YpayItemContactListScreenAddBinding
import com.yandex.pay.inapps.base.databinding.YpayItemContactListScreenAddLoaderBinding
import com.yandex.pay.inapps.base.databinding.YpayItemContactListScreenContactBinding
import com.yandex.pay.inapps.base.databinding.YpayItemContactListScreenHeaderBinding
import com.yandex.pay.inapps.base.databinding.YpayItemContactListScreenLoaderBinding
import com.yandex.pay.inapps.base.presentation.views.contact.ContactListItemView
import com.yandex.pay.inapps.core.design.extensions.setAccessibilityNodeClass
import com.yandex.pay.inapps.core.design.extensions.setAccessibilityNodeClassInfo

/**
 * The header row has no bind step, so its content never changes with the item and comes only from
 * the layout.
 */
internal fun headerItemAdapterDelegate(): AdapterDelegate<List<BillingContactAdapterContract>> =
    adapterDelegateViewBinding<BillingContactAdapterContract.HeaderItem, BillingContactAdapterContract, YpayItemContactListScreenHeaderBinding>(
        { layoutInflater, root ->
            YpayItemContactListScreenHeaderBinding.inflate(layoutInflater, root, false).also {
                // Marks header as accessibility heading
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // isAccessibilityHeading exists only from API 28, so on older devices the
                    // header is not announced as a heading.
                    it.root.isAccessibilityHeading = true
                }
            }
        }
    ) {}

/**
 * The full-list loader and the add-row loader both show only a static layout and have no click
 * handling.
 */
internal fun loadingItemAdapterDelegate(): AdapterDelegate<List<BillingContactAdapterContract>> =
    adapterDelegateViewBinding<BillingContactAdapterContract.LoaderItem, BillingContactAdapterContract, YpayItemContactListScreenLoaderBinding>(
        { layoutInflater, root -> YpayItemContactListScreenLoaderBinding.inflate(layoutInflater, root, false) }
    ) {}

internal fun loadingAddItemAdapterDelegate(): AdapterDelegate<List<BillingContactAdapterContract>> =
    adapterDelegateViewBinding<BillingContactAdapterContract.AddContactLoaderItem, BillingContactAdapterContract, YpayItemContactListScreenAddLoaderBinding>(
        { layoutInflater, root -> YpayItemContactListScreenAddLoaderBinding.inflate(layoutInflater, root, false) }
    ) {}

internal fun contactItemAdapterDelegate(): AdapterDelegate<List<BillingContactAdapterContract>> =
    adapterDelegateViewBinding<BillingContactAdapterContract.ContactItem, BillingContactAdapterContract, YpayItemContactListScreenContactBinding>(
        viewBinding = { layoutInflater, root -> YpayItemContactListScreenContactBinding.inflate(layoutInflater, root, false) },
        block = {
            bind {
                // The state is rebuilt on every bind from the current item. For example,
                // isSelected = true and isMutable = false gives a Selected accessory with the
                // Locked edit state.
                binding.root.update(
                    ContactListItemView.ContactState(
                        item.billingContact,
                        if (item.billingContact.isSelected) {
                            ContactListItemView.AccessoryType.Selected
                        } else {
                            ContactListItemView.AccessoryType.Unselected
                        },
                        if (item.isMutable) {
                            ContactListItemView.ContactEditState.Mutable
                        } else {
                            ContactListItemView.ContactEditState.Locked
                        },
                    )
                )
                binding.root.setOnClickListener { item.onClick(item.billingContact) }
                // The edit callback checks isMutable again when tapped, so a locked contact never
                // reaches onEditClick, whatever the view does with the tap.
                binding.root.setOnEditClick {
                    if (item.isMutable) {
                        item.onEditClick(item.billingContact)
                    }
                }
                // Screen readers announce the row as a button and report its selection state from
                // the same isSelected flag that picks the accessory.
                binding.root.setAccessibilityNodeClassInfo { info ->
                    // Provides more context for accessibility clients
                    info.className = Button::class.java.name
                    info.isSelected = item.billingContact.isSelected
                }
            }
        }
    )

/**
 * The click listener is set once, when the view holder is created, and reads item only at tap
 * time, so it calls onClick on whichever AddItem is currently bound.
 */
internal fun addItemAdapterDelegate(): AdapterDelegate<List<BillingContactAdapterContract>> =
    adapterDelegateViewBinding<BillingContactAdapterContract.AddItem, BillingContactAdapterContract, YpayItemContactListScreenAddBinding>(
        viewBinding = { layoutInflater, root -> YpayItemContactListScreenAddBinding.inflate(layoutInflater, root, false) },
        block = {
            binding.root.setOnClickListener { item.onClick() }
            // Provides more context for accessibility clients
            binding.root.setAccessibilityNodeClass(Button::class.java)
        }
    )
