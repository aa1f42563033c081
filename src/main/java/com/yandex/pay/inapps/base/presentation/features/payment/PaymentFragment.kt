/*
 * Hosts the payment sheet: it forwards the base fragment's callbacks to PaymentViewModel and
 * renders its state. When the transaction state asks for a 3DS challenge or a new SBP token's QR
 * page, it puts a WebView next to the layout's stub and loads that URL. It keeps one WebView and
 * the last URL it opened until stopPaymentProcess or view destruction clears both. A non-null
 * result in state goes to the Activity's fragment manager under RESULT_KEY. Payment starts pass
 * browser data measured from this fragment's view, so they need the view to exist.
 */
package com.yandex.pay.inapps.base.presentation.features.payment

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.yandex.pay.inapps.YPayResult
import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.base.core.models.transaction.BrowserData
import com.yandex.pay.inapps.base.core.models.transaction.TransactionState
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IAvatarActionsHandler
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IBottomBarActionsHandler
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IPaymentActionHandler
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IPaymentContentActionsHandler
import com.yandex.pay.inapps.base.presentation.features.payment.di.PaymentFlowComponent
import com.yandex.pay.inapps.core.design.extensions.currentLocale
import com.yandex.pay.inapps.core.di.viewmodel.injectedViewModel
import com.yandex.pay.inapps.feature.splitview.model.SplitPlan
import com.yandex.pay.inapps.feature.webview.api.WebViewFacade
import java.util.TimeZone
import kotlinx.coroutines.launch

internal class PaymentFragment : BasePaymentFragment<PaymentState>() {

    override val viewModel: PaymentViewModel by injectedViewModel(
        BaseActivityComponent::paymentFlowComponentFactory,
        PaymentFlowComponent::paymentViewModelFactory,
    )

    /**
     * One view model fills all four handler roles, so every action from the base fragment reaches
     * the same object.
     */
    override val contentActionsHandler: IPaymentContentActionsHandler get() = viewModel
    override val avatarActionsHandler: IAvatarActionsHandler get() = viewModel
    override val bottomBarActionsHandler: IBottomBarActionsHandler get() = viewModel
    override val paymentActionsHandler: IPaymentActionHandler get() = viewModel

    /**
     * Created on the first challenge and reused for later URLs until stopPaymentProcess destroys
     * it.
     */
    private var webViewFacade: WebViewFacade? = null
    /**
     * The URL that openChallenge last accepted; null lets the next URL load, even one opened
     * before.
     */
    private var openedUrl: String? = null

    override fun render(state: PaymentState) {
        super.render(state)
        // Render runs on every state emission, so the same challenge URL can arrive many times;
        // openChallenge ignores the repeats.
        when (val transactionState = state.transactionState) {
            is TransactionState.ThreeDSChallenge -> openChallenge(transactionState.challengeUrl)
            is TransactionState.NewSbpTokenRequest -> openChallenge(transactionState.qrUrl)
            else -> Unit
        }
        // Each render whose state still holds a result posts that result again.
        state.result?.let(::setPaymentResult)
    }

    override fun onContentLoadingComplete() = viewModel.onContentLoadingComplete()

    override fun onOpenCartClick(isSplitEnabled: Boolean) = viewModel.onOpenCartClick(isSplitEnabled)

    /**
     * The digits are ignored; the view model reloads all content, and the new card is then
     * preselected.
     */
    override fun onNewCardBound(cardLast4Digits: String) = viewModel.onNewCardBound()

    override fun onStartFullPaymentProcess(userPaymentMethod: UserPaymentMethod, plusTrialAccepted: PlusTrial) =
        viewModel.startPayment(userPaymentMethod, null, plusTrialAccepted, browserData())

    override fun onStartSplitPaymentProcess(userPaymentMethod: UserPaymentMethod, splitPlan: SplitPlan, plusTrialAccepted: PlusTrial) =
        viewModel.startPayment(userPaymentMethod, splitPlan, plusTrialAccepted, browserData())

    /**
     * A null method and a null plan tell startPayment to pay with a new SBP token.
     */
    override fun onStartNewSbpTokenPaymentProcess(plusTrialAccepted: PlusTrial) =
        viewModel.startPayment(null, null, plusTrialAccepted, browserData())

    override fun showErrorMessage(message: Int, icon: Int, duration: Int) = viewModel.showErrorMessage(message, icon, duration)

    /**
     * Closes the challenge page, if one is open.
     */
    override fun stopPaymentProcess() {
        // Removes the WebView from its parent before destroying it, so the sheet no longer holds a
        // destroyed view.
        webViewFacade?.let { facade ->
            (facade.view.parent as? ViewGroup)?.removeView(facade.view)
            facade.destroy()
        }
        webViewFacade = null
        // With the URL cleared, the same challenge can be opened again later.
        openedUrl = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the WebView together with the fragment's view.
        stopPaymentProcess()
    }

    /**
     * Opens the page in a WebView put where the sheet's stub stands (as the 3DS screens do); the
     * page already open stays.
     */
    private fun openChallenge(url: String) {
        // Example: two renders both carrying URL X load X once, and a later URL Y loads into the
        // same WebView.
        if (url == openedUrl) return
        openedUrl = url
        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // A facade is created only when none exists. It is initialised with no JavaScript
            // interfaces and inserted into the layout once.
            val facade = webViewFacade ?: viewModel.provideWebViewFacade().also { facade ->
                facade.init(context = requireContext(), javascriptInterfaces = emptyList())
                val stub = binding.ypayWebviewStub
                val parent = stub.parent as ViewGroup
                // Inserted at the stub's index with the stub's layout params, so the WebView sits
                // just before the stub, which stays in place.
                parent.addView(facade.view, parent.indexOfChild(stub), stub.layoutParams)
                webViewFacade = facade
            }
            facade.loadUrl(url, emptyMap(), emptyList())
        }
    }

    /**
     * What a browser would report for this screen: the time zone as minutes behind UTC (as
     * JavaScript's getTimezoneOffset gives it) and 24-bit colour.
     */
    private fun browserData() = BrowserData(
        screenWidth = resources.displayMetrics.widthPixels,
        screenHeight = resources.displayMetrics.heightPixels,
        windowWidth = requireView().width,
        windowHeight = requireView().height,
        timezone = -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60_000,
        screenColorDepth = 24,
        language = requireContext().currentLocale.language,
        javaEnabled = false,
    )

    companion object {
        /**
         * The fragment result key (on the Activity's fragment manager) and the Bundle key of the
         * YPayResult that ends the payment.
         */
        const val RESULT_KEY = "ypay_result"
    }
}

/**
 * Ends the payment with [result]; the host Activity listens for it on its fragment manager.
 */
internal fun Fragment.setPaymentResult(result: YPayResult) {
    // Uses the Activity's fragment manager rather than this fragment's, so a listener registered
    // on the Activity receives the result. requireActivity throws if the fragment is not attached.
    requireActivity().supportFragmentManager.setFragmentResult(
        PaymentFragment.RESULT_KEY,
        bundleOf(PaymentFragment.RESULT_KEY to result),
    )
}
