/*
 * Drives the payment sheet's state. On creation, and again after a card is bound or a billing
 * contact is created, it loads the order, user, payment methods, split plans and cashback. It then
 * fills the cart, cashback and selection repositories and shows the content. Checkout turns the
 * selected method into a side effect, and the fragment answers it by calling startPayment with
 * browser data. startPayment starts the transaction, polls it and writes each transaction state
 * and any final result into state. loadContent fills paymentMethods, which checkout searches by
 * id, and paymentJob lets a back press cancel a running payment.
 */
package com.yandex.pay.inapps.base.presentation.features.payment

import com.yandex.pay.inapps.PaymentData
import com.yandex.pay.inapps.YPayResult
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.core.contracts.IPerfomanceLogger
import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.base.core.models.cards.UserSbpToken
import com.yandex.pay.inapps.base.core.models.cashback.CashbackOwner
import com.yandex.pay.inapps.base.core.models.paymentsheet.CartDetails
import com.yandex.pay.inapps.base.core.models.split.SplitPlanConstructor
import com.yandex.pay.inapps.base.core.models.split.SplitPlansRequest
import com.yandex.pay.inapps.base.core.models.transaction.BrowserData
import com.yandex.pay.inapps.base.core.models.transaction.TransactionError
import com.yandex.pay.inapps.base.core.models.transaction.TransactionParams
import com.yandex.pay.inapps.base.core.models.transaction.TransactionState
import com.yandex.pay.inapps.base.core.models.transaction.toTransactionState
import com.yandex.pay.inapps.base.core.repositories.cards.SelectedPaymentMethodRepository
import com.yandex.pay.inapps.base.core.repositories.cards.UserPaymentMethodsRepository
import com.yandex.pay.inapps.base.core.repositories.cashback.CashbackBatchRepository
import com.yandex.pay.inapps.base.core.usecases.cards.GetCardsUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cashback.RequestBoltCashbackBatchUseCase
import com.yandex.pay.inapps.base.core.usecases.network.split.GetSplitPlansUseCase
import com.yandex.pay.inapps.base.core.usecases.network.transaction.CheckTrxUseCase
import com.yandex.pay.inapps.base.core.usecases.network.transaction.StartTrxUseCase
import com.yandex.pay.inapps.base.core.usecases.user.GetUserDetailsUseCase
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarEvent
import com.yandex.pay.inapps.base.data.repositories.order.OrderByUrlDetailsRepository
import com.yandex.pay.inapps.base.presentation.features.cart.api.models.CartInfo
import com.yandex.pay.inapps.base.presentation.features.cart.api.models.Discount
import com.yandex.pay.inapps.base.presentation.features.cart.api.repository.CartInfoRepository
import com.yandex.pay.inapps.base.presentation.features.cart.realization.bolt.converter.toCartItemList
import com.yandex.pay.inapps.base.presentation.features.cart.realization.bolt.converter.toCartMerchantData
import com.yandex.pay.inapps.base.presentation.features.payment.sbp.SelectedBankIdResult
import com.yandex.pay.inapps.base.presentation.features.payment.split.toSplitViewState
import com.yandex.pay.inapps.base.presentation.features.payment.utils.getViewStateFor
import com.yandex.pay.inapps.base.presentation.navigation.api.SplitInfoFeature
import com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.extensions.openBottomSheetWith
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.components.IntentContext
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.reducer
import com.yandex.pay.inapps.core.mvi.components.sideEffect
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.core.network.models.paymentsheet.PaymentMethodType
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardInfo
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserSbpTokenInfo
import com.yandex.pay.inapps.feature.splitview.model.PaymentIncreasedTooltipState
import com.yandex.pay.inapps.feature.splitview.model.SplitPlan
import com.yandex.pay.inapps.feature.splitview.model.SplitViewState
import com.yandex.pay.inapps.feature.webview.api.WebViewFacadeProvider
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job

/**
 * The payment sheet: shows the order and the user's methods, and pays the order with the chosen
 * one (a card or SBP token in full or by a split plan, or a new SBP token), polling the
 * transaction to its end. Serves as the WebViewFacadeProvider of the 3DS challenge it opens.
 */
internal class PaymentViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    router: FullscreenRouter,
    performanceMetricsLogger: IPerfomanceLogger,
    private val paymentData: PaymentData,
    private val merchantData: MerchantData,
    private val orderRepository: OrderByUrlDetailsRepository,
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
    private val authFacade: IAuthFacade,
    private val paymentMethodsRepository: UserPaymentMethodsRepository,
    private val getCardsUseCase: GetCardsUseCase,
    private val getSplitPlansUseCase: GetSplitPlansUseCase,
    private val startTrxUseCase: StartTrxUseCase,
    private val checkTrxUseCase: CheckTrxUseCase,
    private val snackbarDataEmitter: SnackbarDataEmitter,
    private val cartInfoRepository: CartInfoRepository,
    private val requestCashbackBatchUseCase: RequestBoltCashbackBatchUseCase,
    private val cashbackBatchRepository: CashbackBatchRepository,
    private val selectedPaymentMethodRepository: SelectedPaymentMethodRepository,
    webViewFacadeProvider: WebViewFacadeProvider,
) : BasePaymentViewModel<PaymentState, PaymentSideEffect>(
    PaymentState(), storeConfig, router, performanceMetricsLogger
), WebViewFacadeProvider by webViewFacadeProvider {

    /**
     * Cards followed by SBP tokens from the latest loadContent. It stays empty until loading
     * finishes, and until then checking out a saved method does nothing.
     */
    private var paymentMethods: List<UserPaymentMethod> = emptyList()
    /**
     * The job of the latest startPayment intent; onBackPressed reads it to cancel a running
     * payment.
     */
    private var paymentJob: Job? = null
    /**
     * Read once at construction and attached to every Success and Failure result. The when has no
     * else, so PaymentUrlFlowData is the only PaymentData case it handles.
     */
    private val metadata = when (paymentData) {
        is PaymentData.PaymentUrlFlowData -> paymentData.metadata
    }

    /**
     * Loading starts as soon as the view model exists, before any screen callback.
     */
    init {
        loadContent()
    }

    /**
     * Shows the order, the user and their methods, with the cards bound in this session (a card
     * just bound is preselected, else the first card), and the cashback of the selected method;
     * keeps the cart, the cashback and the selection for the cart and cashback screens.
     */
    private fun loadContent() = intent {
        // With no order, the intent stops here and none of the state, repositories or
        // paymentMethods change.
        val order = orderRepository.getOrderByUrlDetails() ?: return@intent
        val user = getUserDetailsUseCase.execute().first()
        // Saved methods are requested only for an authorized user. A failed request also gives
        // null, which the lines below treat as having no saved methods.
        val methods = authFacade.ifAuthorized { paymentMethodsRepository.getData(it).await().getOrNull() }
        val boundCards = getCardsUseCase.execute().first().orEmpty()
        // Example: pay card A, saved cards A and B, and session-bound cards B and C give A, B, C.
        // distinctBy keeps the first occurrence of each id, so a bound card that is also saved
        // keeps its saved position.
        val cards = (listOfNotNull(methods?.payCard) + methods?.userCards.orEmpty() + boundCards).distinctBy { it.id }
        val sbpTokens = methods?.userSbpTokens.orEmpty()
        // onCheckoutClick matches the selected id against this list.
        paymentMethods = cards + sbpTokens
        val splitDiscount = order.discounts?.discountMethods?.splitDiscount
        // Split plans are requested only when the order allows split. A failed request leaves
        // splitViewState null, the same as when split is not allowed.
        val splitViewState = if (PaymentMethodType.SPLIT in order.availablePaymentMethods) {
            getSplitPlansUseCase.execute(SplitPlansRequest(merchantData.id, order.currencyCode, order.cart.total))
                .getOrNull()
                ?.toSplitViewState(order.currencyCode, splitDiscount?.extractDiscount(), PaymentIncreasedTooltipState(false, false, false))
        } else {
            null
        }
        val isSbpEnabled = PaymentMethodType.SBP in order.availablePaymentMethods
        // The card bound last in this session is preferred over the first card overall. With no
        // cards at all, null is passed.
        val selected = calculateSelectedPaymentMethod(boundCards.lastOrNull() ?: cards.firstOrNull())
        // Cashback is requested for the merchant and order total. A successful batch is also
        // saved, so select can recompute points without another request.
        val cashback = requestCashbackBatchUseCase.execute(CashbackOwner(merchantData.id, null, order.cart.total, order.currencyCode))
            .getOrNull()?.also(cashbackBatchRepository::saveCashbackBatch)
        // The cart screen reads this CartInfo; the split discount, if any, is carried as its raw
        // sum.
        cartInfoRepository.reduce {
            CartInfo(
                merchantData.toCartMerchantData(), order.cart.total, order.currencyCode,
                CartDetails(order.currencyCode, order.cart).toCartItemList(),
                splitDiscount?.let { Discount(it.extractRawDiscountSum()) },
            )
        }
        // Shares the selection with other screens through the repository before the sheet shows
        // it.
        selectedPaymentMethodRepository.reduce { selected }
        // One reducer applies all the loaded content, so the sheet goes from loading to content
        // with an enabled pay button in a single state.
        reducer {
            state.copy(
                contentState = state.contentState.copy(
                    stateView = PaymentContentState.StateView.CONTENT,
                    selectedPaymentMethod = selected,
                    splitViewState = splitViewState,
                    cards = cards.map { it.toUserCardInfo() },
                    summaryState = order.toSummaryState(merchantData).toSummaryItemStateView(),
                    sbpTokensState = state.contentState.sbpTokensState.copy(
                        isSbpEnabled = isSbpEnabled,
                        isNewSbpTokenEnabled = isSbpEnabled,
                        sbpTokens = sbpTokens.map { it.toUserSbpTokenInfo() },
                    ),
                ),
                userState = UserState(name = user?.name.orEmpty(), avatar = user?.avatar?.image),
                bottomBarState = state.bottomBarState.copy(
                    buttonState = BottomBarState.PayButtonState.ENABLED,
                    plusPointsState = cashback.getViewStateFor(selected),
                    isPlusViewVisible = true,
                ),
            )
        }
    }

    /**
     * A new card is bound through the add-card sheet first; a saved method is paid in full, or by
     * the selected plan when split is on.
     */
    override fun onCheckoutClick() {
        // Reads the latest state outside an intent, so it acts on whatever was last reduced.
        val state = store.stateFlow.value
        val plusTrial = state.bottomBarState.plusTrial
        // A plan is used only when the split view exists and is switched on; otherwise the payment
        // is in full.
        val splitPlan = state.contentState.splitViewState?.takeIf { it.isEnabled }?.plansState?.selectedPlan
        val methodId = when (val selected = state.contentState.selectedPaymentMethod) {
            // Both new-method cases return early. A new card opens the add-card sheet instead of
            // paying, and a new SBP token asks the fragment to start a payment with no method.
            SelectedPaymentMethod.NewCard -> return onAddCardClick()
            SelectedPaymentMethod.NewSbpToken -> return intent { sideEffect(PaymentSideEffect.NewSbpPaymentProcess(plusTrial)) }
            is SelectedPaymentMethod.Card -> selected.cardId.value
            is SelectedPaymentMethod.Sbp -> selected.tokenId.value
        }
        // An id not found in paymentMethods, for example before loading finishes, makes the click
        // do nothing.
        val method = paymentMethods.find { it.extractUserPaymentMethodId().value == methodId } ?: return
        // The fragment answers this side effect by calling startPayment with its browser data.
        intent {
            sideEffect(
                splitPlan?.let { PaymentSideEffect.SplitPaymentProcess(method, it, plusTrial) }
                    ?: PaymentSideEffect.FullPaymentProcess(method, plusTrial)
            )
        }
    }

    /**
     * Starts the transaction and polls it: a challenge is shown while polling goes on; the paid
     * order ends in Success, a declined or failed transaction in Failure. A null [method] pays by
     * a new SBP token.
     */
    fun startPayment(method: UserPaymentMethod?, splitPlan: SplitPlan?, plusTrial: PlusTrial, browserData: BrowserData) = intent {
        // Stored before the first suspension, so a back press during any later step can cancel
        // this payment.
        paymentJob = currentCoroutineContext().job
        val order = orderRepository.getOrderByUrlDetails() ?: return@intent
        // The label is saved so it can be restored if starting the transaction fails.
        val buttonText = store.stateFlow.value.bottomBarState.buttonClickText
        // The button stays in the loading state while polling; only a failed start restores it
        // here.
        setPayButton(BottomBarState.PayButtonState.LOADING, BottomBarState.PayButtonText.IN_PAYMENT)
        val params = TransactionParams(
            checkoutOrderId = order.checkoutOrderId,
            paymentMethodId = when (method) {
                is UserCard -> TransactionParams.Id.Card(method.id)
                is UserSbpToken -> TransactionParams.Id.Sbp(method.id)
                // No method means a new SBP token, sent as an SBP id of null.
                null -> TransactionParams.Id.Sbp(null)
            },
            browserData = browserData,
            challengeReturnPath = "",
            splitPlanConstructor = splitPlan?.let { SplitPlanConstructor(it.constructorId.value) },
            isCredlim = false,
            creditLengthInMonths = null,
            plusTrial = plusTrial.isToggleAccepted,
            isPrepayment = order.isPrepayment,
            billingEmail = null,
            isIFrameless = false,
            isNewCardPayment = false,
        )
        // A failed start restores the button, posts the base class's error side effect and leaves
        // the transaction state unchanged.
        val transaction = startTrxUseCase.execute(params).getOrElse {
            setPayButton(BottomBarState.PayButtonState.ENABLED, buttonText)
            return@intent sideEffect(getErrorSideEffect())
        }
        // Each polled status is mapped with the order total and the currency name and written to
        // state. The fragment can then open challenges and post the result as they arrive.
        checkTrxUseCase.execute(transaction.transactionId).collect { dto ->
            val transactionState = dto.toTransactionState(order.cart.total, order.currencyCode.name)
            // Authorized gives Success with the order id and an Error gives Failure. Every other
            // state sets result back to null.
            val result = when (transactionState) {
                TransactionState.Authorized -> YPayResult.Success(order.orderId, metadata)
                is TransactionState.Error -> YPayResult.Failure(transactionState.exception.describe(), metadata)
                else -> null
            }
            reducer { state.copy(transactionState = transactionState, result = result) }
        }
    }

    /**
     * The reason code's name is preferred. Otherwise the error message is used, or an empty text
     * when there is none.
     */
    private fun TransactionError.describe() = (this as? TransactionError.ErrorReasonCode)?.reasonCode?.name ?: message.orEmpty()

    /**
     * Changes only the button state and label; the rest of the bottom bar is kept.
     */
    private suspend fun IntentContext<PaymentState, PaymentSideEffect>.setPayButton(
        buttonState: BottomBarState.PayButtonState,
        buttonText: BottomBarState.PayButtonText,
    ) = reducer {
        state.copy(bottomBarState = state.bottomBarState.copy(buttonState = buttonState, buttonClickText = buttonText))
    }

    /**
     * Leaving the sheet stops a payment in progress and ends the payment as Cancelled.
     */
    override fun onBackPressed() = intent {
        // Only a payment still running is cancelled, and the fragment is told to close its
        // challenge page.
        if (paymentJob?.isActive == true) {
            paymentJob?.cancel()
            sideEffect(PaymentSideEffect.StopPaymentProcess)
        }
        // A result already set, such as Success or Failure, is kept; otherwise the payment ends as
        // Cancelled.
        reducer { state.copy(result = state.result ?: YPayResult.Cancelled) }
    }

    /**
     * Reloads everything, so the new card appears and, as the card bound last, is preselected.
     */
    fun onNewCardBound() = loadContent()

    /**
     * Passes the resource ids and duration to the snackbar channel.
     */
    fun showErrorMessage(message: Int, icon: Int, duration: Int) {
        snackbarDataEmitter.emitSnackbarData(SnackbarEvent.Show(titleRes = message, duration = duration, iconRes = icon))
    }

    override fun onCardClick(selectedCard: UserCardInfo.Id) = select(SelectedPaymentMethod.Card(selectedCard))

    override fun onSbpTokenSelected(id: String) = select(SelectedPaymentMethod.Sbp(UserSbpTokenInfo.Id(id)))

    override fun onNewSbpTokenSelected() = select(SelectedPaymentMethod.NewSbpToken)

    /**
     * Opens the add-card graph as a bottom sheet; once a card is bound there, the fragment's
     * onNewCardBound reloads the content.
     */
    override fun onAddCardClick() = router.openBottomSheetWith(R.id.add_card_graph)

    /**
     * Updates the shared selection, then recomputes the plus points for the new method from the
     * saved cashback batch.
     */
    private fun select(method: SelectedPaymentMethod) = intent {
        selectedPaymentMethodRepository.reduce { method }
        reducer {
            state.copy(
                contentState = state.contentState.copy(selectedPaymentMethod = method),
                bottomBarState = state.bottomBarState.copy(plusPointsState = cashbackBatchRepository.getCashbackBatch().getViewStateFor(method)),
            )
        }
    }

    /**
     * Selects the plan by its constructor id; nothing changes when there is no split view.
     */
    override fun onSplitClick(plan: SplitPlan) = updateSplit {
        copy(plansState = plansState.copy(selectedConstructor = plan.constructorId))
    }

    /**
     * With split on, the button checks out the selected plan under the split's legal text.
     */
    override fun onSplitEnableClick(isEnabled: Boolean) = updateSplit { copy(isEnabled = isEnabled) }

    override fun onSplitInfoClick() = router.navToFlow(SplitInfoFeature::class.java)

    /**
     * Toggles the tooltip and marks it as shown, so wasShown stays true after the tooltip hides.
     */
    override fun onPaymentIncreasedHintClick() = updateSplit {
        copy(
            paymentIncreasedTooltipState = paymentIncreasedTooltipState.copy(
                isVisible = !paymentIncreasedTooltipState.isVisible,
                wasShown = true,
            )
        )
    }

    /**
     * Every split change goes through here, so the legal text and the button label follow the
     * enabled flag. Example: enabling split switches the label from PAY to CHECKOUT and the legal
     * text to the selected plan's; disabling it returns Card and PAY.
     */
    private fun updateSplit(change: SplitViewState.() -> SplitViewState) = intent {
        reducer {
            // Without a split view, the state is returned unchanged.
            val split = state.contentState.splitViewState?.change() ?: return@reducer state
            state.copy(
                contentState = state.contentState.copy(splitViewState = split),
                bottomBarState = state.bottomBarState.copy(
                    legalTextType = if (split.isEnabled) {
                        split.getLegalTextTypeForSelectedSplitPlan()
                    } else {
                        BottomBarState.LegalTextType.Card
                    },
                    buttonClickText = if (split.isEnabled) BottomBarState.PayButtonText.CHECKOUT else BottomBarState.PayButtonText.PAY,
                ),
            )
        }
    }

    /**
     * The sheet opens no bank selector, so no bank choice reaches it.
     */
    override fun onBankSelected(selectedBankIdResult: SelectedBankIdResult) = Unit

    /**
     * Opening a bottom sheet needs no action from this screen.
     */
    override fun onOpenBottomSheet() = Unit

    /**
     * The contact form follows a card bound just now (it replaced the add-card sheet), so the
     * content reloads as after a bound card.
     */
    override fun onBillingContactCreated() = loadContent()

    /**
     * Has no runtime arguments, so every constructor parameter is injected.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<PaymentViewModel>
}
