/*
 * Builds one RecyclerView adapter delegate per kind of carousel item, using the AdapterDelegates4
 * view-binding DSL. Each function pairs a CarouselItem subtype with its own generated layout
 * binding and hands the per-item binder from a matching `...Binding` function to `bind`. Every
 * delegate except the login one passes the same click handler and selected-item StateFlow through
 * to its binder. All the delegates are meant to be registered together on one adapter whose items
 * are a List<CarouselItem>.
 */
package com.yandex.pay.inapps.core.widgets.view.carousel.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemPaymentMethodsBindedSbpBinding
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemPaymentMethodsCardBinding
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemPaymentMethodsLoginBinding
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemPaymentMethodsNewCardBinding
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemPaymentMethodsNewSbpBinding
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemPaymentMethodsPayCardBinding
import com.yandex.pay.inapps.core.widgets.view.carousel.model.CarouselItem
import kotlinx.coroutines.flow.StateFlow

/**
 * Unlike the other delegates, this one takes no selected-item flow, so its binder only gets the
 * click handler.
 */
fun loginItemDelegate(listItemClickHandler: (CarouselItem) -> Unit): AdapterDelegate<List<CarouselItem>> {
    // The first type argument is the subtype this delegate claims; items of any other CarouselItem
    // subtype are left to the other delegates registered with the adapter.
    return adapterDelegateViewBinding<CarouselItem.LoginItem, CarouselItem, YpayItemPaymentMethodsLoginBinding>(
        viewBinding = { layoutInflater, root -> YpayItemPaymentMethodsLoginBinding.inflate(layoutInflater, root, false) }
    ) {
        // bind stores the binder returned by loginItemBinding, and the library runs it on each
        // bind of this view holder.
        bind(loginItemBinding(listItemClickHandler))
    }
}

fun cardItemDelegate(
    listItemClickHandler: (CarouselItem) -> Unit,
    selectedItemFlow: StateFlow<CarouselItem?>
): AdapterDelegate<List<CarouselItem>> {
    // UserCard and PayCard are both Card subtypes, yet each gets its own delegate and layout
    // binding.
    return adapterDelegateViewBinding<CarouselItem.PaymentMethod.Card.UserCard, CarouselItem, YpayItemPaymentMethodsCardBinding>(
        viewBinding = { layoutInflater, root -> YpayItemPaymentMethodsCardBinding.inflate(layoutInflater, root, false) }
    ) {
        bind(cardBinding(selectedItemFlow, listItemClickHandler))
    }
}

fun payCardItemDelegate(
    listItemClickHandler: (CarouselItem) -> Unit,
    selectedItemFlow: StateFlow<CarouselItem?>
): AdapterDelegate<List<CarouselItem>> {
    return adapterDelegateViewBinding<CarouselItem.PaymentMethod.Card.PayCard, CarouselItem, YpayItemPaymentMethodsPayCardBinding>(
        viewBinding = { layoutInflater, root -> YpayItemPaymentMethodsPayCardBinding.inflate(layoutInflater, root, false) }
    ) {
        bind(payCardBinding(selectedItemFlow, listItemClickHandler))
    }
}

fun newCardItemDelegate(
    listItemClickHandler: (CarouselItem) -> Unit,
    selectedItemFlow: StateFlow<CarouselItem?>
): AdapterDelegate<List<CarouselItem>> {
    return adapterDelegateViewBinding<CarouselItem.PaymentMethod.NewCard, CarouselItem, YpayItemPaymentMethodsNewCardBinding>(
        viewBinding = { layoutInflater, root -> YpayItemPaymentMethodsNewCardBinding.inflate(layoutInflater, root, false) }
    ) {
        bind(newCardBinding(selectedItemFlow, listItemClickHandler))
    }
}

fun newSbpTokenItemDelegate(
    listItemClickHandler: (CarouselItem) -> Unit,
    selectedItemFlow: StateFlow<CarouselItem?>
): AdapterDelegate<List<CarouselItem>> {
    // NewSbp and UserSbpToken are separate subtypes with different layouts, so each needs its own
    // delegate.
    return adapterDelegateViewBinding<CarouselItem.PaymentMethod.NewSbp, CarouselItem, YpayItemPaymentMethodsNewSbpBinding>(
        viewBinding = { layoutInflater, root -> YpayItemPaymentMethodsNewSbpBinding.inflate(layoutInflater, root, false) }
    ) {
        bind(newSbpTokenBinding(selectedItemFlow, listItemClickHandler))
    }
}

fun userSbpTokenItemDelegate(
    listItemClickHandler: (CarouselItem) -> Unit,
    selectedItemFlow: StateFlow<CarouselItem?>
): AdapterDelegate<List<CarouselItem>> {
    return adapterDelegateViewBinding<CarouselItem.PaymentMethod.UserSbpToken, CarouselItem, YpayItemPaymentMethodsBindedSbpBinding>(
        viewBinding = { layoutInflater, root -> YpayItemPaymentMethodsBindedSbpBinding.inflate(layoutInflater, root, false) }
    ) {
        bind(userSbpTokenBinding(selectedItemFlow, listItemClickHandler))
    }
}
