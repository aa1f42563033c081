/*
 * Binds a UserSbpToken carousel item into its view-binding holder: it shows the bank name and
 * logo, ties the root view's selection rendering to the shared selected-item flow, and forwards
 * taps on the root to the click handler. The block is a function of the payload list so the
 * delegate DSL can run it on every bind; payloads are ignored and the whole view is refreshed each
 * time.
 */
package com.yandex.pay.inapps.core.widgets.view.carousel.adapter

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.loadImage
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemPaymentMethodsBindedSbpBinding
import com.yandex.pay.inapps.core.widgets.view.carousel.model.CarouselItem
import kotlinx.coroutines.flow.StateFlow

internal class UserSbpTokenBindingBlock(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<
        CarouselItem.PaymentMethod.UserSbpToken, YpayItemPaymentMethodsBindedSbpBinding>,
    private val selectedItemFlow: StateFlow<CarouselItem?>,
    private val listItemClickHandler: (CarouselItem) -> Unit,
) : Function1<List<Any>, Unit> {

    override fun invoke(payloads: List<Any>) {
        with(viewHolder) {
            with(binding) {
                // Selection state of this item follows the currently selected carousel item
                root.renderStates(UserSbpTokenStateFlow(selectedItemFlow, viewHolder))
                with(ypayCarouselSbpContent) {
                    ypayCarouselItemSbpTextBankName.text = item.bankName
                    ypayCarouselItemSbpImageLogo.isVisible = true
                    ypayCarouselItemSbpImageBankLogo.loadImage(item.logoUrl, R.drawable.ypay_ic_bank_gray_circle)
                }
                // item is read when the click happens, not when the listener is set, so a recycled
                // holder reports the item it is bound to at that moment.
                root.setOnClickListener { listItemClickHandler(item) }
            }
        }
    }
}

/**
 * The bind action of a holder of the carousel delegates (see DelegatesKt).
 */
internal fun AdapterDelegateViewBindingViewHolder<CarouselItem.PaymentMethod.UserSbpToken, YpayItemPaymentMethodsBindedSbpBinding>.userSbpTokenBinding(
    selectedItemFlow: StateFlow<CarouselItem?>,
    listItemClickHandler: (CarouselItem) -> Unit,
) = UserSbpTokenBindingBlock(this, selectedItemFlow, listItemClickHandler)
