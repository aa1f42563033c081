package com.yandex.pay.inapps.core.widgets.view.carousel.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemPaymentMethodsPayCardBinding
import com.yandex.pay.inapps.core.widgets.view.carousel.PaymentMethodSelectableView
import com.yandex.pay.inapps.core.widgets.view.carousel.model.CarouselItem

import kotlinx.coroutines.flow.FlowCollector

/**
 * State collector for PayCard
 *
 * @property collector - state change callback
 * @property holder - holder instance
 */
class PayCardStateCollector<T>(
    private val collector: FlowCollector<PaymentMethodSelectableView.State>,
    private val holder: AdapterDelegateViewBindingViewHolder<CarouselItem.PaymentMethod.Card.PayCard, YpayItemPaymentMethodsPayCardBinding>
) : FlowCollector<T> {

    /**
     * Handling state changes
     *
     * @param value - new value of data emitted on the flow
     */
    override suspend fun emit(value: T) {
        // Throws ClassCastException if upstream emits anything but a CarouselItem or null. Null
        // never equals the bound item, so the card shows as unselected, and background always
        // comes from holder.item.
        value as CarouselItem?

        collector.emit(
            PaymentMethodSelectableView.State(
                background = holder.item.background,
                selected = value == holder.item
            )
        )
    }
}
