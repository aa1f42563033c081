/*
 * Builds a list adapter delegate that draws a UserCardContract entry as a small card in a carousel
 * list of CarouselContract items, inflating one view binding per view holder. Each bind wires a
 * click on the card container to the supplied handler, fills the title, the network-and-last-four
 * line, the logo and the cashback badge from the item's state, then picks the container background
 * from the item's selection.
 */
package com.yandex.pay.inapps.core.widgets.payments.delegates.carousel

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.inapps.core.design.R as DesignR
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable
import com.yandex.pay.inapps.core.design.extensions.loadImage
import com.yandex.pay.inapps.core.strings.R
import com.yandex.pay.inapps.core.widgets.databinding.YpayCarouselCardDelegateBinding
import com.yandex.pay.inapps.core.widgets.payments.contracts.CarouselContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardInfo
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserPaymentMethodInfo

/**
 * Only entries whose type is UserCardContract are matched and rendered by this delegate.
 */
fun carouselCardDelegate(
    cardSelectionHandler: (UserCardInfo.Id) -> Unit
): AdapterDelegate<List<CarouselContract>> = adapterDelegateViewBinding<UserCardContract, CarouselContract, YpayCarouselCardDelegateBinding>(
    { layoutInflater, root ->
        YpayCarouselCardDelegateBinding.inflate(
            layoutInflater,
            root,
            false
        )
    }
) {
    bind {
        // The listener is set again on every bind and reads item when clicked, so a recycled view
        // reports the card id of the item it shows now.
        binding.ypayCardSmallData.setOnClickListener {
            cardSelectionHandler(item.stateView.cardId)
        }

        binding.ypayCarouselCardName.text = getString(R.string.ypay_card_title)
        // The dot divider string receives two arguments, the card network first and the last four
        // digits second.
        binding.ypayCarouselCardNetworkWithLast4.text = getString(
            R.string.ypay_dot_divider,
            item.stateView.cardNetwork,
            item.stateView.last4Digits
        )
        // If the bank logo cannot be loaded, the card network icon is shown instead.
        binding.ypayCarouselCardLogo.loadImage(
            data = item.stateView.bankLogo?.lightLogoUrl,
            onError = item.stateView.cardNetworkImageRes
        )
        // The cashback text is set even while the badge is hidden.
        binding.ypayCarouselCardCashback.isVisible = item.stateView.cashback.isBadgeVisible
        binding.ypayCarouselCardCashback.text = item.stateView.cashback.formattedCashback

        // Any other selection value gets the plain container background, so a recycled view never
        // keeps the drawable set for the item it showed before.
        when (item.selection) {
            UserPaymentMethodInfo.Selection.SELECTED -> binding.ypayCardSmallData.background =
                context.getCompatDrawable(
                    DesignR.drawable.ypay_box_main_container_selected
                )
            UserPaymentMethodInfo.Selection.UNSELECTED -> binding.ypayCardSmallData.background =
                context.getCompatDrawable(
                    DesignR.drawable.ypay_box_main_container
                )
            else -> binding.ypayCardSmallData.background =
                context.getCompatDrawable(
                    DesignR.drawable.ypay_box_main_container
                )
        }
    }
}
