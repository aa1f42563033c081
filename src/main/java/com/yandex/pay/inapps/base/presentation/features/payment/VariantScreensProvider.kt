package com.yandex.pay.inapps.base.presentation.features.payment

import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.presentation.navigation.IVariantScreensProvider
import com.yandex.pay.inapps.base.presentation.navigation.api.PaymentFeature
import com.yandex.pay.inapps.core.navigation.FeaturesGraph
import javax.inject.Inject

/**
 * The payment sheet (PaymentFragment) is the one payment screen; its flow is PaymentFeature.
 */
internal class VariantScreensProvider @Inject constructor() : IVariantScreensProvider {

    override fun getPaymentFlow(): Class<out FeaturesGraph> = PaymentFeature::class.java

    override fun getPaymentScreen(): Int = R.id.ypay_paymentfragment
}
