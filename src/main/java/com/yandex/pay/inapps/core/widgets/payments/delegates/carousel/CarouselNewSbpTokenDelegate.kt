/*
 * Builds a list adapter delegate that draws the new-SBP-token entry of a carousel of
 * CarouselContract items, inflating its own view binding and claiming only NewSbpTokenContract
 * items. Each bind sets the cashback badge and then takes the container background and click
 * handling from the item's accessory state.
 */
package com.yandex.pay.inapps.core.widgets.payments.delegates.carousel

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable
import com.yandex.pay.inapps.core.design.extensions.visible
import com.yandex.pay.inapps.core.widgets.databinding.YpayCarouselNewBankPaymentTokenDelegateBinding
import com.yandex.pay.inapps.core.widgets.payments.contracts.CarouselContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.NewSbpTokenContract

fun carouselNewSbpTokenDelegate(
    onNewTokenSelected: () -> Unit,
): AdapterDelegate<List<CarouselContract>> = adapterDelegateViewBinding<NewSbpTokenContract, CarouselContract, YpayCarouselNewBankPaymentTokenDelegateBinding>(
    { layoutInflater, rootView ->
        YpayCarouselNewBankPaymentTokenDelegateBinding.inflate(layoutInflater, rootView, false)
    },
    on = { item, _, _ ->
        item is NewSbpTokenContract
    },
) {
    // This block runs again whenever a recycled view is rebound, so every view property is set
    // here on each pass.
    bind {
        // Both visibility and text are written every time, so a reused view does not keep the
        // previous item's badge.
        binding.ypayCarouselNewPaymentTokenCashback.visible = item.cashback.isBadgeVisible
        binding.ypayCarouselNewPaymentTokenCashback.text = item.cashback.formattedCashback
        val containerBackground = when (item.accessoryState) {
            NewSbpTokenContract.AccessoryState.SELECTED -> {
                // The listener is set anew on each bind, so a view reused after a locked item gets
                // the callback back.
                binding.ypayCarouselNewPaymentTokenData.setOnClickListener {
                    onNewTokenSelected()
                }
                context.getCompatDrawable(R.drawable.ypay_box_main_container_selected)
            }

            NewSbpTokenContract.AccessoryState.UNSELECTED -> {
                binding.ypayCarouselNewPaymentTokenData.setOnClickListener {
                    onNewTokenSelected()
                }
                context.getCompatDrawable(R.drawable.ypay_box_main_container)
            }

            NewSbpTokenContract.AccessoryState.LOCKED -> {
                // A locked token ignores clicks
                binding.ypayCarouselNewPaymentTokenData.setOnClickListener {
                }
                context.getCompatDrawable(R.drawable.ypay_box_main_container_locked)
            }
        }
        // The background is assigned once after the when, so every state branch must yield a
        // drawable.
        binding.ypayCarouselNewPaymentTokenData.background = containerBackground
    }
}
