/*
 * Supplies the item view binding for the new-SBP carousel entry by inflating
 * YpayItemPaymentMethodsNewSbpBinding under a given parent.
 */
package com.yandex.pay.inapps.core.widgets.view.carousel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.yandex.pay.inapps.core.widgets.databinding.YpayItemPaymentMethodsNewSbpBinding

private object NewSbpBindingFactory : (
    LayoutInflater,
    ViewGroup,
) -> YpayItemPaymentMethodsNewSbpBinding {

    /**
     * Passing false applies the parent's layout params but leaves attaching the view to the
     * caller.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ) = YpayItemPaymentMethodsNewSbpBinding.inflate(layoutInflater, root, false)
}
