package com.yandex.pay.inapps.core.widgets.view.carousel.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemPaymentMethodsNewCardBinding
import com.yandex.pay.inapps.core.widgets.view.carousel.PaymentMethodSelectableView
import com.yandex.pay.inapps.core.widgets.view.carousel.model.Background
import com.yandex.pay.inapps.core.widgets.view.carousel.model.CarouselItem
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Binds a new-card holder on every bind, so the selection state and click listener are set up
 * again for whatever item the holder now holds.
 */
private class NewCardItemBindAction(
    private val holder: AdapterDelegateViewBindingViewHolder<
            CarouselItem.PaymentMethod.NewCard,
            YpayItemPaymentMethodsNewCardBinding>,
    private val selectedItemFlow: StateFlow<CarouselItem?>,
    private val listItemClickHandler: (CarouselItem) -> Unit,
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        // The item is shown as selected while it equals the currently selected carousel item
        holder.binding.root.renderStates(
            selectedItemFlow.map {
                PaymentMethodSelectableView.State(
                    Background.Default,
                    it == holder.item
                )
            },
        )

        holder.binding.root.setOnClickListener {
            // holder.item is read when clicked, not at bind time, so a reused holder reports its
            // current item.
            listItemClickHandler(holder.item)
        }
    }
}

/**
 * The bind action of a holder of the carousel delegates (see DelegatesKt).
 */
internal fun AdapterDelegateViewBindingViewHolder<CarouselItem.PaymentMethod.NewCard, YpayItemPaymentMethodsNewCardBinding>.newCardBinding(
    selectedItemFlow: StateFlow<CarouselItem?>,
    listItemClickHandler: (CarouselItem) -> Unit,
): (List<Any>) -> Unit = NewCardItemBindAction(this, selectedItemFlow, listItemClickHandler)
