/*
 * Builds a RecyclerView adapter delegate that draws one saved-card row in a payment method list
 * and passes taps back to the caller. It handles items of type UserCardContract inside a
 * BasePaymentContract list and inflates its own view binding for each row. On every bind it fills
 * in the title, logo, cashback badge, subtitle and radio icon from the item's stateView and
 * selection.
 */
package com.yandex.pay.inapps.core.widgets.payments.delegates.base

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.inapps.core.design.R.drawable
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable
import com.yandex.pay.inapps.core.design.extensions.loadImage
import com.yandex.pay.inapps.core.strings.R.string
import com.yandex.pay.inapps.core.widgets.databinding.YpayBaseCardDelegateBinding
import com.yandex.pay.inapps.core.widgets.payments.contracts.BasePaymentContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardInfo
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserPaymentMethodInfo

/**
 * The handler only receives the tapped card's id and the delegate never changes selection itself,
 * so the caller has to supply new items for a different choice to show.
 */
internal fun baseCardDelegate(cardSelectionHandler: (UserCardInfo.Id) -> Unit) = adapterDelegateViewBinding<UserCardContract, BasePaymentContract, YpayBaseCardDelegateBinding>(
    viewBinding = { layoutInflater,
                    root ->
        YpayBaseCardDelegateBinding.inflate(layoutInflater, root, false)
    },
    block = {
        bind {
            // The listener reads this.item when the click happens, so a recycled view reports the
            // card it is showing now.
            binding.root.setOnClickListener { cardSelectionHandler(this.item.stateView.cardId) }
            val stateView = item.stateView

            binding.ypayCardInfo.text = getString(string.ypay_card_title)
            // When bankLogo is null, a null URL is passed along with the card network image
            // resource.
            binding.ypayCardLogo.loadImage(stateView.bankLogo?.lightLogoUrl, stateView.cardNetworkImageRes)
            // Visibility and text both come from cashback, and the text is set even when the badge
            // is hidden.
            binding.ypayCashbackBadge.isVisible = item.stateView.cashback.isBadgeVisible
            binding.ypayCashbackBadge.text = item.stateView.cashback.formattedCashback

            // SELECTED and UNSELECTED show the same network and last-four subtitle and differ only
            // in the radio icon.
            when (item.selection) {
                UserPaymentMethodInfo.Selection.SELECTED -> {
                    binding.ypayCardNetworkLast4.text =
                        getString(string.ypay_dot_divider, item.stateView.cardNetwork, stateView.last4Digits)
                    binding.ypayRadioAccessoryState.setImageDrawable(
                        context.getCompatDrawable(drawable.ypay_ic_card_item_radio_checked)
                    )
                }
                UserPaymentMethodInfo.Selection.UNSELECTED -> {
                    binding.ypayCardNetworkLast4.text =
                        getString(string.ypay_dot_divider, item.stateView.cardNetwork, stateView.last4Digits)
                    binding.ypayRadioAccessoryState.setImageDrawable(
                        context.getCompatDrawable(drawable.ypay_ic_card_item_radio_not_checked)
                    )
                }
                // A locked card swaps the last four digits for a message naming its network and
                // gets the locked icon.
                UserPaymentMethodInfo.Selection.LOCKED -> {
                    binding.ypayCardNetworkLast4.text =
                        getString(string.ypay_shop_not_accept_card, stateView.cardNetwork)
                    binding.ypayRadioAccessoryState.setImageDrawable(
                        context.getCompatDrawable(drawable.ypay_ic_card_item_radio_locked)
                    )
                }
            }
        }
    }
)
