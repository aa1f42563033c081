/*
 * Builds the new-card tile's view binding from a layout inflater and the parent group, for the
 * carousel's adapter delegate.
 */
package com.yandex.pay.inapps.core.widgets.view.carousel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemPaymentMethodsNewCardBinding

/**
 * Binding factory for [YpayItemPaymentMethodsNewCardBinding] layout.
 */
internal object NewCardBindingFactory : (LayoutInflater, ViewGroup) -> YpayItemPaymentMethodsNewCardBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): YpayItemPaymentMethodsNewCardBinding {
        // The view is not attached here; root only provides layout params, and the RecyclerView
        // adds the item view itself.
        return YpayItemPaymentMethodsNewCardBinding.inflate(layoutInflater, root, false)
    }
}
