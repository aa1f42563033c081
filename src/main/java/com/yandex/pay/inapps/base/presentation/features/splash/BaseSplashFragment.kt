/*
 * An abstract splash fragment that inflates the splash layout and forwards resume, pause and
 * back-button taps to a BaseSplashViewModel supplied by each subclass.
 */
package com.yandex.pay.inapps.base.presentation.features.splash

import android.os.Bundle
import android.view.View
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.databinding.YpayFragmentSplashBinding
import com.yandex.pay.inapps.core.mvi.BaseFragment
import com.yandex.pay.inapps.core.mvi.viewmodel.viewBinding

internal abstract class BaseSplashFragment<DATA> :
    BaseFragment<SplashUiState, SplashSideEffect>(R.layout.ypay_fragment_splash) {

    protected abstract override val viewModel: BaseSplashViewModel<DATA>

    private val binding by viewBinding(bind = YpayFragmentSplashBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBackButton()
    }

    /**
     * The view model hears of resume and pause only after the base fragment has handled them.
     */
    override fun onResume() {
        super.onResume()

        viewModel.onFragmentResumed()
    }

    override fun onPause() {
        super.onPause()

        viewModel.onFragmentPaused()
    }

    /**
     * This touches the view binding, so it runs only from onViewCreated, once the view exists.
     */
    private fun initBackButton() {
        binding.ypayPaymentBackButton.setOnClickListener {
            viewModel.onBackPressed()
        }
    }
}
