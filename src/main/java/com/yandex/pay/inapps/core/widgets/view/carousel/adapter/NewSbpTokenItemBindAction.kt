/*
 * Binds the new-SBP carousel item. Each bind gives the item view a flow of selection states mapped
 * from the shared selected-item StateFlow, and sets a click listener that passes the holder's item
 * to the handler. newSbpTokenBinding wraps the holder and both dependencies into this (List<Any>)
 * -> Unit action.
 */
package com.yandex.pay.inapps.core.widgets.view.carousel.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemPaymentMethodsNewSbpBinding
import com.yandex.pay.inapps.core.widgets.view.carousel.PaymentMethodSelectableView
import com.yandex.pay.inapps.core.widgets.view.carousel.model.Background
import com.yandex.pay.inapps.core.widgets.view.carousel.model.CarouselItem
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

private class NewSbpTokenItemBindAction(
    private val holder: AdapterDelegateViewBindingViewHolder<
            CarouselItem.PaymentMethod.NewSbp,
            YpayItemPaymentMethodsNewSbpBinding>,
    private val selectedItemFlow: StateFlow<CarouselItem?>,
    private val listItemClickHandler: (CarouselItem) -> Unit,
) : (List<Any>) -> Unit {

    /**
     * Payloads are not read, so a partial rebind still replaces both the state flow and the click
     * listener.
     */
    override fun invoke(payloads: List<Any>) {
        // The item is shown as selected while it equals the currently selected carousel item
        holder.binding.root.renderStates(
            selectedItemFlow.map {
                // Only the flag varies: emitting this holder's item gives (Default, true), while
                // another item or null gives (Default, false).
                PaymentMethodSelectableView.State(
                    Background.Default,
                    it == holder.item
                )
            },
        )

        holder.binding.root.setOnClickListener {
            // The item is looked up when the click happens, so a reused holder reports whatever it
            // holds now.
            listItemClickHandler(holder.item)
        }
    }
}

/**
 * The bind action of a holder of the carousel delegates (see DelegatesKt).
 */
internal fun AdapterDelegateViewBindingViewHolder<CarouselItem.PaymentMethod.NewSbp, YpayItemPaymentMethodsNewSbpBinding>.newSbpTokenBinding(
    selectedItemFlow: StateFlow<CarouselItem?>,
    listItemClickHandler: (CarouselItem) -> Unit,
): (List<Any>) -> Unit = NewSbpTokenItemBindAction(this, selectedItemFlow, listItemClickHandler)
