package com.yandex.pay.inapps.core.widgets.view.carousel.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemPaymentMethodsPayCardBinding
import com.yandex.pay.inapps.core.widgets.view.carousel.model.CarouselItem

import kotlinx.coroutines.flow.StateFlow

/**
 * PayCard delegate binder. Handles click events and
 * state changes
 *
 * @property holder - holder instance
 * @property selectedItemFlow - the observable stream of the currently selected carousel item
 * @property listItemClickHandler - click handler for the carousel item
 */
internal class PayCardBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<CarouselItem.PaymentMethod.Card.PayCard, YpayItemPaymentMethodsPayCardBinding>,
    private val selectedItemFlow: StateFlow<CarouselItem?>,
    private val listItemClickHandler: (CarouselItem) -> Unit
) : (List<Any?>) -> Unit {
    /**
     * Binding the current item and setting click listeners
     *
     * @param payloads - payloads list
     */
    override fun invoke(payloads: List<Any?>) {
        // Selection is not set directly here; it is recomputed from selectedItemFlow by comparing
        // each selected item with the bound item.
        holder.binding.root.renderStates(
            PayCardStateFlow(
                upstream = selectedItemFlow,
                holder = holder,
            )
        )

        holder.binding.ypayItemPayCardContent.ypayCarouselItemPayCardTextCardInfo.text =
            holder.item.cardInfo

        // Setting the listener on each bind replaces the previous one. holder.item is read at
        // click time, so the click reports whichever item is bound then.
        holder.binding.root.setOnClickListener {
            listItemClickHandler.invoke(holder.item)
        }
    }
}

/**
 * The bind action of a holder of the carousel delegates (see DelegatesKt).
 */
internal fun AdapterDelegateViewBindingViewHolder<CarouselItem.PaymentMethod.Card.PayCard, YpayItemPaymentMethodsPayCardBinding>.payCardBinding(
    selectedItemFlow: StateFlow<CarouselItem?>,
    listItemClickHandler: (CarouselItem) -> Unit,
) = PayCardBinder(this, selectedItemFlow, listItemClickHandler)
