package com.yandex.pay.inapps.core.widgets.view.carousel.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemPaymentMethodsBindedSbpBinding
import com.yandex.pay.inapps.core.widgets.view.carousel.PaymentMethodSelectableView
import com.yandex.pay.inapps.core.widgets.view.carousel.model.CarouselItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow decorator for emitting
 * user sbp token states
 *
 * @property upstream - selected carousel item flow
 * @property holder - holder instance
 */
class UserSbpTokenStateFlow(
    private val upstream: Flow<CarouselItem?>,
    private val holder: AdapterDelegateViewBindingViewHolder<CarouselItem.PaymentMethod.UserSbpToken, YpayItemPaymentMethodsBindedSbpBinding>
) : Flow<PaymentMethodSelectableView.State> {

    /**
     * Collecting PaymentMethodSelectableView
     * state from the upstream
     *
     * @param collector - state change callback
     */
    override suspend fun collect(collector: FlowCollector<PaymentMethodSelectableView.State>) {
        // Each collection gets its own collector, which reads holder.item on every emission, so
        // after the holder is rebound later emissions are compared with the new item. This call
        // returns only when upstream completes.
        upstream.collect(UserSbpTokenStateCollector(collector, holder))
    }
}
