/*
 * Binds the login tile of the payment-method carousel: loginItemBinding wraps the holder and the
 * click callback in a LoginItemBinder, whose invoke is the bind action. Unlike the card binder, it
 * takes no selection flow; each bind renders one fixed state and forwards taps with the bound
 * item.
 */
package com.yandex.pay.inapps.core.widgets.view.carousel.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemPaymentMethodsLoginBinding
import com.yandex.pay.inapps.core.widgets.view.carousel.PaymentMethodSelectableView
import com.yandex.pay.inapps.core.widgets.view.carousel.model.Background
import com.yandex.pay.inapps.core.widgets.view.carousel.model.CarouselItem

/**
 * Binder for [CarouselItem.LoginItem] items.
 */
internal class LoginItemBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<CarouselItem.LoginItem, YpayItemPaymentMethodsLoginBinding>,
    private val listItemClickHandler: (CarouselItem) -> Unit
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) = with(holder) {
        val selectableView = holder.binding.root
        // The drawable is looked up on every bind, and a null result falls back to
        // Background.Default, so the tile still gets a background.
        val background: Background = holder.context.getCompatDrawable(R.drawable.ypay_ic_carousel_login_rounded)
            ?.let { Background.CustomBackground.DrawableBackground(it) }
            ?: Background.Default
        // The tile is rendered once and always as not selected, so it does not react to carousel
        // selection.
        selectableView.render(
            PaymentMethodSelectableView.State(
                background = background,
                selected = false
            )
        )
        // This replaces any earlier listener, so rebinding a recycled holder does not stack
        // handlers.
        holder.binding.root.setOnClickListener {
            listItemClickHandler(item)
        }
    }
}

/**
 * The bind action of a holder of the carousel delegates (see DelegatesKt).
 */
internal fun AdapterDelegateViewBindingViewHolder<CarouselItem.LoginItem, YpayItemPaymentMethodsLoginBinding>.loginItemBinding(
    listItemClickHandler: (CarouselItem) -> Unit,
) = LoginItemBinder(this, listItemClickHandler)
