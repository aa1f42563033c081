package com.yandex.pay.inapps.base.presentation.navigation

import com.yandex.pay.inapps.core.navigation.FeaturesGraph

/**
 * Interface for providing variant screens and flow classes.
 */
public interface IVariantScreensProvider {

    /**
     * Returns the navigation graph for the payment flow.
     */
    public fun getPaymentFlow(): Class<out FeaturesGraph>

    /**
     * Returns the id of the payment screen.
     */
    public fun getPaymentScreen(): Int
}
