package com.yandex.pay.inapps.core.widgets.view.carousel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.yandex.pay.inapps.core.widgets.databinding.YpayItemPaymentMethodsBindedSbpBinding

/**
 * Function for creating
 * user sbp token ViewBinding instance
 */
internal object UserSbpTokenBindingFactory : (LayoutInflater, ViewGroup) -> YpayItemPaymentMethodsBindedSbpBinding {

    /**
     * Creates user sbp token ViewBinding
     * instance
     *
     * @param layoutInflater - inflater
     * @param root - parent view group
     */
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): YpayItemPaymentMethodsBindedSbpBinding =
        YpayItemPaymentMethodsBindedSbpBinding.inflate(layoutInflater, root, false)
}
