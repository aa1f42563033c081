/*
 * Models the payment flow as a closed set of states and converts network DTOs into them.
 * toTransactionState maps each TransactionStateDto to its matching state, turning error DTOs into
 * TransactionError through toTransactionError. toTransactionError decides whether a payment can be
 * repeated. The toRtmError functions then turn such errors into analytics records. TransactionData
 * is the order snapshot that Success always carries and Error may carry.
 */
package com.yandex.pay.inapps.base.core.models.transaction

import androidx.annotation.StringRes
import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.api.Metadata
import com.yandex.pay.inapps.base.api.OrderId
import com.yandex.pay.inapps.base.core.models.bankselector.NewSbpBankSelectionBridge
import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.base.core.models.cashback.SingleCashback
import com.yandex.pay.inapps.base.core.models.discounts.Discounts
import com.yandex.pay.inapps.base.core.models.renderdetails.Cart
import com.yandex.pay.inapps.core.analytics.api.errors.RtmError
import com.yandex.pay.inapps.core.finances.FinancialAmount
import com.yandex.pay.inapps.core.network.models.phone.Phone
import com.yandex.pay.inapps.core.network.models.transaction.TransactionErrorDto
import com.yandex.pay.inapps.core.network.models.transaction.TransactionId
import com.yandex.pay.inapps.core.network.models.transaction.TransactionStateDto
import com.yandex.pay.inapps.core.strings.R
import com.yandex.pay.inapps.feature.splitview.model.SplitPlan
import com.yandex.pay.inapps.feature.webview.api.models.WebViewCookie
import com.yandex.pay.inapps.feature.webview.api.postmessages.PostMessageJavascriptInterface

/**
 * Being sealed lets each when over these states be exhaustive, so adding a state forces every such
 * when to handle it.
 */
internal sealed interface TransactionState {

    /**
     * toTransactionState never produces this state, unlike Initial, which mirrors the DTO's
     * Initial.
     */
    object NotStarted : TransactionState

    object Initial : TransactionState

    /**
     * The string resources and the enabled back button are defaults, and toTransactionState relies
     * on all of them by calling Loading() with no arguments.
     */
    data class Loading(
        @StringRes val titleTextId: Int = R.string.ypay_processing_payment,
        @StringRes val subTitleTextId: Int = R.string.ypay_loading_subtitle,
        val isBackButtonEnabled: Boolean = true,
    ) : TransactionState

    /**
     * transactionData defaults to null, and toTransactionState never fills it, so mapped errors
     * carry only the exception.
     */
    data class Error(
        val exception: TransactionError,
        val transactionData: TransactionData? = null,
    ) : TransactionState

    data class Success(
        val transactionData: TransactionData,
    ) : TransactionState

    data class AddNewCardChallenge(
        val isCardBindAvailable: Boolean,
        val purchaseToken: String,
        val orderAmount: FinancialAmount,
        val currencyCode: String
    ) : TransactionState

    data class Fingerprinting(val url: String) : TransactionState

    /**
     * toTransactionState passes only challengeUrl, so states built from the network have empty
     * headers, cookies and JavaScript interfaces.
     */
    data class ThreeDSChallenge(
        val challengeUrl: String,
        val headers: Map<String, String> = emptyMap(),
        val cookies: List<WebViewCookie> = emptyList(),
        val postMessageJavascriptInterfaces: List<PostMessageJavascriptInterface> = emptyList(),
    ) : TransactionState

    data class TfaCodeChallenge(
        val transactionId: TransactionId,
        val phone: Phone?,
        val retryBudget: Int,
        val submitBudget: Int,
        val secondsToRetry: Int?,
    ) : TransactionState

    /**
     * toTransactionState always passes null for bankSelectionBridge.
     */
    data class NewSbpTokenRequest(
        val qrUrl: String,
        val trustPurchaseToken: String?,
        val bankSelectionBridge: NewSbpBankSelectionBridge?,
    ) : TransactionState

    object Authorized : TransactionState

    /**
     * This order snapshot is required in Success and optional in Error.
     */
    data class TransactionData(
        val currencyCode: CurrencyCode,
        val orderId: OrderId,
        val cart: Cart,
        val merchantData: MerchantData,
        val metadata: Metadata?,
        val userPaymentMethod: UserPaymentMethod?,
        val cashback: SingleCashback?,
        val splitPlan: SplitPlan?,
        val splitDiscount: Discounts.DiscountMethod?,
        val isPrepayment: Boolean,
        val isToggleEnable: Boolean?,
    )
}

/**
 * The details string joins a fixed prefix with the enum constant's name, so ORDER_EXPIRED_ERROR
 * gives "TransactionPollingError=ORDER_EXPIRED_ERROR".
 */
internal fun TransactionError.ErrorReasonCode.toRtmError(): RtmError =
    RtmError.Transaction(
        exception = cause,
        details = "TransactionPollingError=" + this.reasonCode.name
    )

/**
 * With no else branch the compiler forces a case for every TransactionError subtype. Each branch
 * passes the original cause through as exception.
 */
internal fun TransactionError.toRtmError(): RtmError =
    when (this) {
        is TransactionError.ErrorReasonCode -> toRtmError()
        is TransactionError.ErrorNetworkConnection -> RtmError.Transaction(
            exception = cause,
            details = "ErrorNetworkConnection"
        )

        is TransactionError.Other -> RtmError.Transaction(
            exception = cause,
            details = "UnknownException"
        )
    }

/**
 * orderAmount and currencyCode do not come from the DTO; they are used only by the
 * AddNewCardChallenge branch, and the other branches ignore them.
 */
internal fun TransactionStateDto.toTransactionState(
    orderAmount: FinancialAmount,
    currencyCode: String,
): TransactionState = when (this) {
    is TransactionStateDto.Initial -> TransactionState.Initial
    is TransactionStateDto.TfaCodeChallenge -> TransactionState.TfaCodeChallenge(
        transactionId = transactionId,
        phone = phone,
        retryBudget = retryBudget,
        submitBudget = submitBudget,
        secondsToRetry = secondsToRetry
    )
    is TransactionStateDto.ThreeDSChallenge -> TransactionState.ThreeDSChallenge(challengeUrl)
    is TransactionStateDto.Fingerprinting -> TransactionState.Fingerprinting(url)
    // No is check here, because Loading and Authorized on the DTO side are matched as single
    // objects by equality.
    TransactionStateDto.Loading -> TransactionState.Loading()
    TransactionStateDto.Authorized -> TransactionState.Authorized
    is TransactionStateDto.Error -> TransactionState.Error(error.toTransactionError())
    is TransactionStateDto.NewSbpTokenRequest -> TransactionState.NewSbpTokenRequest(
        qrUrl, trustPurchaseToken, null
    )
    is TransactionStateDto.AddNewCardChallenge -> TransactionState.AddNewCardChallenge(
        isCardBindAvailable = isCardBindAvailable,
        purchaseToken = purchaseToken,
        orderAmount = orderAmount,
        currencyCode = currencyCode,
    )
}

/**
 * Each DTO error subtype maps to the domain subtype of the same name and keeps its exception; only
 * ErrorReasonCode needs extra work.
 */
internal fun TransactionErrorDto.toTransactionError(): TransactionError = when (this) {
    is TransactionErrorDto.ErrorReasonCode -> {
        // Code is the receiver here so that its member extension toTransactionErrorCode can be
        // called on the DTO's reasonCode.
        val code = with(TransactionError.ErrorReasonCode.Code) { reasonCode.toTransactionErrorCode() }
        // Only the five order-state codes listed below are flagged as not repeatable. Every other
        // reason code, in this list or not, gets canRepeatPayment = true.
        TransactionError.ErrorReasonCode(
            exception = exception,
            reasonCode = code,
            canRepeatPayment = code !in listOf(
                TransactionError.ErrorReasonCode.Code.ORDER_EXPIRED_ERROR,
                TransactionError.ErrorReasonCode.Code.ORDER_TTL_REACHED,
                TransactionError.ErrorReasonCode.Code.ORDER_NOT_FOUND_ERROR,
                TransactionError.ErrorReasonCode.Code.REFUNDED,
                TransactionError.ErrorReasonCode.Code.PARTIALLY_REFUNDED
            )
        )
    }
    is TransactionErrorDto.ErrorNetworkConnection -> TransactionError.ErrorNetworkConnection(exception)
    is TransactionErrorDto.Other -> TransactionError.Other(exception)
}
