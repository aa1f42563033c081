/*
 * Creates the login tile's view binding from a layout inflater and the parent group, for use by
 * the carousel's adapter delegate.
 */
package com.yandex.pay.inapps.core.widgets.view.carousel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemPaymentMethodsLoginBinding

/**
 * Binding factory for [YpayItemPaymentMethodsLoginBinding] layout.
 */
internal object LoginItemBindingFactory : (LayoutInflater, ViewGroup) -> YpayItemPaymentMethodsLoginBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): YpayItemPaymentMethodsLoginBinding {
        // attachToParent is false: root only supplies layout params, and the RecyclerView attaches
        // the item view itself.
        return YpayItemPaymentMethodsLoginBinding.inflate(layoutInflater, root, false)
    }
}
