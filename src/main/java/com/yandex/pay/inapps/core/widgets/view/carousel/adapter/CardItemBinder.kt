/*
 * Binds a user-card carousel item: cardBinding packs the holder, the shared selection flow and the
 * click callback into a CardItemBinder, whose invoke is the bind action. Each bind gives the root
 * view a flow of selection states, fills in the bank logo, bank name and card info, and sends taps
 * back to the callback with the bound item.
 */
package com.yandex.pay.inapps.core.widgets.view.carousel.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.loadImage
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemPaymentMethodsCardBinding
import com.yandex.pay.inapps.core.widgets.view.carousel.PaymentMethodSelectableView.State
import com.yandex.pay.inapps.core.widgets.view.carousel.model.CarouselItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Binder for [CarouselItem.PaymentMethod.Card.UserCard] items.
 */
internal class CardItemBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<CarouselItem.PaymentMethod.Card.UserCard, YpayItemPaymentMethodsCardBinding>,
    private val selectedItemFlow: StateFlow<CarouselItem?>,
    private val listItemClickHandler: (CarouselItem) -> Unit
) : (List<Any>) -> Unit {

    /**
     * Payloads are ignored, so every bind, partial or full, rebuilds the state flow and sets all
     * views again.
     */
    override fun invoke(payloads: List<Any>) = with(holder) {
        with(binding.root) {
            // The card is checked while it is the selected carousel item
            val selectedItems: Flow<State> = selectedItemFlow.map { selectedItem ->
                State(
                    background = item.background,
                    selected = selectedItem == item
                )
            }
            // A StateFlow always holds a value, so this mapped flow yields a state as soon as it
            // is collected; selection is decided by the items' equals.
            renderStates(selectedItems)
        }

        with(binding) {
            // The logo URL is passed to loadImage together with the unknown-bank drawable.
            ypayItemCardContent.ypayCarouselItemCardImageBankLogo.loadImage(
                item.logoUrl, R.drawable.ypay_ic_unknown_bank
            )
            ypayItemCardContent.ypayCarouselItemCardTextBankName.text = item.bankName
            ypayItemCardContent.ypayCarouselItemCardTextCardInfo.text = item.cardInfo
            // Setting a listener replaces the previous one, and item is read when the tap happens,
            // so a recycled holder reports its current item.
            root.setOnClickListener {
                listItemClickHandler(item)
            }
        }
    }
}

/**
 * The bind action of a holder of the carousel delegates (see DelegatesKt).
 */
internal fun AdapterDelegateViewBindingViewHolder<CarouselItem.PaymentMethod.Card.UserCard, YpayItemPaymentMethodsCardBinding>.cardBinding(
    selectedItemFlow: StateFlow<CarouselItem?>,
    listItemClickHandler: (CarouselItem) -> Unit,
) = CardItemBinder(this, selectedItemFlow, listItemClickHandler)
