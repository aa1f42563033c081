package com.yandex.pay.inapps.base.presentation.features.payment.di

import com.yandex.pay.inapps.base.presentation.features.payment.PaymentViewModel
import com.yandex.pay.inapps.base.presentation.features.splash.SplashViewModel
import com.yandex.pay.inapps.core.di.components.abstrations.IComponentFactory
import com.yandex.pay.inapps.core.di.scopes.FragmentScope
import dagger.Subcomponent

/**
 * The splash and the payment sheet get their view model factories from this graph.
 */
@FragmentScope
@Subcomponent
internal interface PaymentFlowComponent {

    @Subcomponent.Factory
    interface Factory : IComponentFactory<PaymentFlowComponent>

    val splashViewModelFactory: SplashViewModel.Factory
    val paymentViewModelFactory: PaymentViewModel.Factory
}
