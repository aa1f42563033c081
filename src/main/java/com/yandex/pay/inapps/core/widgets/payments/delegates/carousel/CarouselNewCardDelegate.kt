/*
 * Builds the carousel's adapter delegate for the add-new-card entry: it inflates the view binding
 * once per view holder, and on every bind it shows the cashback badge, routes card clicks to the
 * given handler, and picks the card background from the item's selection state.
 */
package com.yandex.pay.inapps.core.widgets.payments.delegates.carousel

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable
import com.yandex.pay.inapps.core.widgets.databinding.YpayCarouselNewCardDelegateBinding
import com.yandex.pay.inapps.core.widgets.payments.contracts.AddNewCardContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.CarouselContract

@Suppress("FunctionNaming")
internal fun carouselNewCardDelegate(
    newCardSelectionHandler: () -> Unit
): AdapterDelegate<List<CarouselContract>> =
    adapterDelegateViewBinding<AddNewCardContract, CarouselContract, YpayCarouselNewCardDelegateBinding>(
        { layoutInflater, root ->
            YpayCarouselNewCardDelegateBinding.inflate(layoutInflater, root, false)
        }
    ) {

        bind {

            val newCardBadge = binding.ypayCarouselNewCardCashback
            val card = binding.ypayPlusNewCardData

            newCardBadge.isVisible = item.cashback.isBadgeVisible
            newCardBadge.text = item.cashback.formattedCashback

            card.setOnClickListener {
                newCardSelectionHandler()
            }

            // Both branches set the background, so a recycled view that was selected gets its
            // plain background back.
            if (item.isSelected){
                card.background =  context.getCompatDrawable(R.drawable.ypay_box_main_container_selected)
            }
            else{
                card.background =  context.getCompatDrawable(R.drawable.ypay_box_main_container )
            }
        }
    }
