/*
 * Shows a backend error screen and passes every user action to an abstract view model that
 * subclasses supply. The view model is observed once the view exists. Each render writes the
 * session id into the text view and rebinds its click listener. That listener copies the id to the
 * clipboard and then asks the view model to show a confirmation. The back gesture and the bottom
 * button both call restartFlow, while the close button calls close.
 */
package com.yandex.pay.inapps.base.presentation.features.error

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.activity.addCallback

import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.databinding.YpayFragmentBackendErrorBinding
import com.yandex.pay.inapps.core.mvi.BaseFragment
import com.yandex.pay.inapps.core.mvi.components.observe
import com.yandex.pay.inapps.core.mvi.viewmodel.viewBinding
import com.yandex.pay.inapps.core.strings.R as CoreR

internal abstract class BaseBackendErrorFragment : BaseFragment<BackendErrorUiState, BackendErrorSideEffect>(
    contentLayoutId = R.layout.ypay_fragment_backend_error
) {

    abstract override val viewModel: BaseBackendErrorViewModel
    protected val binding: YpayFragmentBackendErrorBinding by viewBinding(YpayFragmentBackendErrorBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle, so back presses restart the flow only while the
        // fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.restartFlow()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the view lifecycle so that state and side-effect updates stop when the view is
        // destroyed.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect
        )

        setBottomButtonClick()
        setCloseButtonClick()
    }

    override fun render(state: BackendErrorUiState) {
        setErrorText(state = state)
        setErrorTextClick(state = state)
    }

    override fun sideEffect(backendErrorSideEffect: BackendErrorSideEffect) = Unit

    private fun setCloseButtonClick() {
        binding.ypayClose.setOnClickListener { viewModel.close() }
    }

    private fun setBottomButtonClick() {
        binding.ypayButton.setOnClickListener { viewModel.restartFlow() }
    }

    private fun setErrorText(state: BackendErrorUiState) {
        binding.ypayUnknownErrorTextviewSessionId.text = getString(
            CoreR.string.ypay_payment_result_error_info_code,
            state.sessionId.value
        )
    }

    private fun setErrorTextClick(state: BackendErrorUiState) {
        binding.ypayUnknownErrorTextviewSessionId.setOnClickListener {
            val context = binding.root.context
            val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The label is empty, so only the session id text reaches the clipboard.
            val clip = ClipData.newPlainText("", state.sessionId.value)
            clipboardManager.setPrimaryClip(clip)

            viewModel.onErrorCodeCopied()
        }
    }
}
