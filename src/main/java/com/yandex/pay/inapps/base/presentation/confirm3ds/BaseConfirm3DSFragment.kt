/*
 * Shows a 3DS challenge page in a web view, with a title and subtitle taken from the rendered
 * state. On an Open3DS state it creates the web view facade once per view, puts its view in place
 * of a stub in the layout, and loads the challenge URL only while the facade has no URL. Later
 * renders therefore do not reload the page. onDestroyView destroys the facade and clears it, so a
 * recreated view builds a new one. Subclasses supply the facade provider and may report that they
 * are shown in a bottom sheet.
 */
package com.yandex.pay.inapps.base.presentation.confirm3ds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.databinding.YpayFragmentConfirm3dsBinding
import com.yandex.pay.inapps.core.design.extensions.setTextOrHide
import com.yandex.pay.inapps.core.mvi.BaseFragment
import com.yandex.pay.inapps.core.mvi.viewmodel.viewBinding
import com.yandex.pay.inapps.feature.webview.api.WebViewFacade
import com.yandex.pay.inapps.feature.webview.api.WebViewFacadeProvider
import com.yandex.pay.inapps.feature.webview.api.postmessages.PostMessageJavascriptInterface
import kotlinx.coroutines.launch

public abstract class BaseConfirm3DSFragment : BaseFragment<State, Confirm3DsSideEffect>() {

    private val binding: YpayFragmentConfirm3dsBinding by viewBinding(YpayFragmentConfirm3dsBinding::bind)
    /**
     * Null until the first Open3DS render; set back to null by clearWebView.
     */
    private var webViewFacade: WebViewFacade? = null

    /**
     * False here; a fragment shown in a bottom sheet overrides it to tell the facade so.
     */
    protected open val isBottomSheetFragment = false

    protected abstract val webViewFacadeProvider: WebViewFacadeProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ypay_fragment_confirm_3ds, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroying and dropping the facade here keeps it from outliving the view it was added
        // to; the next Open3DS render on a new view creates a fresh one.
        clearWebView()
    }

    override fun render(state: State) {
        renderDescription(state.description)
        render3dsState(state.uiState)
    }

    private fun render3dsState(state: Confirm3DsUiState) {
        when (state) {
            is Confirm3DsUiState.Initial -> {}
            is Confirm3DsUiState.Open3DS -> open3DS(state)
        }
    }

    private fun renderDescription(description: Description) {
        binding.ypayConfirm3dsTitle.setTextOrHide(description.title)
        binding.ypayConfirm3dsSubtitle.setTextOrHide(description.subTitle)
    }

    private fun initViews() {
        binding.ypayClose.setOnClickListener {
            viewModel.onBackPressed()
        }
    }

    private fun open3DS(state: Confirm3DsUiState.Open3DS) {
        // Launched in lifecycleScope because creating the facade is a suspend call.
        lifecycleScope.launch {
            val facade = webViewFacade ?: initWebViewFacade(state.postMessageJavascriptInterfaces)
            webViewFacade = facade

            // A null URL means nothing has been loaded yet; once a page is open, repeated Open3DS
            // renders leave it as it is.
            if (facade.url == null) {
                facade.loadUrl(state.challengeUrl, state.additionalHttpHeaders, state.additionalCookies)
            }
        }
    }

    private suspend fun initWebViewFacade(
        postMessageJavascriptInterfaces: List<PostMessageJavascriptInterface>,
    ): WebViewFacade {
        val newWebViewFacade: WebViewFacade = webViewFacadeProvider.provideWebViewFacade()

        // The user agent provider returns null and the request filter returns false for every
        // call.
        newWebViewFacade.init(
            context = requireView().context,
            javascriptInterfaces = postMessageJavascriptInterfaces,
            userAgentProvider = { null },
            shouldOverrideRequest = { false },
            isBottomSheet = isBottomSheetFragment,
        )

        // The cast assumes the layout root is a ViewGroup that directly holds the stub.
        binding.ypayWebviewStub.replaceStubWithView(newWebViewFacade.view, requireView() as ViewGroup)
        return newWebViewFacade
    }

    /**
     * The receiver is the stub: its index and layout params go to the new view, so the web view
     * takes the stub's place and size.
     */
    private fun View.replaceStubWithView(view: View, parent: ViewGroup) {
        val index = parent.indexOfChild(this)
        // removeViewInLayout skips a layout request here, because addView below requests one
        // anyway.
        parent.removeViewInLayout(this)
        parent.addView(view, index, layoutParams)
    }

    private fun clearWebView() {
        webViewFacade?.destroy()
        webViewFacade = null
    }

    protected data class ContentDescription(
        @StringRes val textRes: Int?,
    )
}
