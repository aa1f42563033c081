/*
 * Splash fragment for the payment flow. BaseSplashFragment handles the screen, while this class
 * supplies SplashViewModel from PaymentFlowComponent and passes any result in the state to
 * setPaymentResult.
 */
package com.yandex.pay.inapps.base.presentation.features.splash

import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.features.payment.di.PaymentFlowComponent
import com.yandex.pay.inapps.base.presentation.features.payment.setPaymentResult
import com.yandex.pay.inapps.core.di.viewmodel.injectedViewModel

internal class SplashFragment : BaseSplashFragment<Result<SplashViewModel.Preloaded>>() {

    override val viewModel: SplashViewModel by injectedViewModel(
        BaseActivityComponent::paymentFlowComponentFactory,
        PaymentFlowComponent::splashViewModelFactory,
    )

    override fun render(state: SplashUiState) {
        // A null result means the payment goes on, so nothing is reported.
        state.result?.let(::setPaymentResult)
    }
}
