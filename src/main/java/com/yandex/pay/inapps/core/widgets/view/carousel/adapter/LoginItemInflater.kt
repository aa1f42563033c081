/*
 * Supplies the layout inflater used to build the login tile's view binding.
 */
package com.yandex.pay.inapps.core.widgets.view.carousel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflater for [YpayItemPaymentMethodsLoginBinding] layout.
 */
internal object LoginItemInflater : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater {
        // The inflater is taken from the parent's context, so inflated views use its theme.
        return LayoutInflater.from(parent.context)
    }
}
