package com.yandex.pay.inapps.core.widgets.view.carousel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.yandex.pay.inapps.core.widgets.databinding.YpayItemPaymentMethodsPayCardBinding

/**
 * Function for creating
 * PayCard ViewBinding instance
 */
internal object PayCardBindingFactory : (LayoutInflater, ViewGroup) -> YpayItemPaymentMethodsPayCardBinding {

    /**
     * Creates PayCard ViewBinding instance
     *
     * @param layoutInflater - inflater
     * @param root - parent view group
     */
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): YpayItemPaymentMethodsPayCardBinding =
        YpayItemPaymentMethodsPayCardBinding.inflate(layoutInflater, root, false)
}
