/*
 * Drives the payment screen where the user types a new card: the view model pushes State snapshots
 * into render and one-off AddCardSideEffect values into sideEffect, and the fragment turns them
 * into input steps, locks, error labels, the bottom bar, the summary and the avatar. User input
 * goes the other way: text watchers, focus and touch listeners, and NFC scan results all report to
 * the view model. Subclasses supply the view model, the cart, avatar and bottom-bar handlers, and
 * startAddCard, which runs when the main button or keyboard action is in the AddCard state.
 * Listeners are attached once in onViewCreated, while render may run many times and only updates
 * view state and click callbacks.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.common.cardinput

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.core.models.cards.NewCard
import com.yandex.pay.inapps.base.databinding.YpayFragmentPaymentCardInputBinding
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardSideEffect
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardStep
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardUiState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.CardInputOptionsState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.InteractiveState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.MainButtonState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.ui.CardNumberTextWatcher
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.ui.ExpirationDateTextWatcher
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.ui.getMainButtonAction
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.ui.getMainButtonState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.ui.highlightValidationErrors
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.ui.resolveValidationErrorLabel
import com.yandex.pay.inapps.base.presentation.activity.insets.InsetsOwner
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IAvatarActionsHandler
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IBottomBarActionsHandler
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.ICartActionsHandler
import com.yandex.pay.inapps.base.presentation.views.buttons.ButtonBottomBarWithAgreementView
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardInputDetails
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.TextState
import com.yandex.pay.inapps.base.presentation.views.keyboard.Keyboard
import com.yandex.pay.inapps.base.presentation.views.payment.SummaryItemStateView
import com.yandex.pay.inapps.core.design.R as CoreDesign
import com.yandex.pay.inapps.core.design.extensions.setAccessibilityNodeClassInfo
import com.yandex.pay.inapps.core.design.extensions.setLocked
import com.yandex.pay.inapps.core.mvi.BaseFragment
import com.yandex.pay.inapps.core.mvi.viewmodel.viewBinding
import com.yandex.pay.inapps.core.strings.R as CoreStrings
import com.yandex.pay.inapps.core.widgets.view.PlusStateView
import kotlinx.coroutines.launch

/**
 * Base screen for entering a new card during payment. Subclasses supply the view model, the action
 * handlers and what starts adding the card; the view model is a BaseAddCardViewModel, which the
 * text watchers take.
 */
internal abstract class BasePaymentCardInputFragment :
    BaseFragment<State, AddCardSideEffect>(R.layout.ypay_fragment_payment_card_input) {

    /**
     * Bound to the fragment's view, so it is only usable between view creation and destruction,
     * never from the constructor.
     */
    private val binding: YpayFragmentPaymentCardInputBinding by viewBinding(YpayFragmentPaymentCardInputBinding::bind)

    protected abstract override val viewModel: BasePaymentCardInputViewModel

    /**
     * Called with the view model's newCard at click time, from the main button or the keyboard
     * editor action, only when the button state is AddCard and that state has a click action.
     */
    abstract fun startAddCard(newCard: NewCard)

    /**
     * Receives onOpenCartClick(false) when the summary is clicked in its NORMAL state.
     */
    protected abstract val cartActionsHandler: ICartActionsHandler

    /**
     * Asked to select another user when the avatar area is clicked.
     */
    protected abstract val avatarActionsHandler: IAvatarActionsHandler

    /**
     * Its openPlusPointsInfo and openLicenseAgreement are bound to the bottom bar once, in
     * initBottomBar.
     */
    protected abstract val bottomBarActionsHandler: IBottomBarActionsHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inputs are filled before the view model hears of the result; both setters skip
        // values that already match the field, so a repeated scan leaves the text untouched.
        viewModel.listenNfcResult(this) { result ->
            binding.ypayCardInputView.cardNumberInput.setCardNumberIfNew(result.cardNumber)
            binding.ypayCardInputView.cardExpirationDateInput.setTextIfNew(result.date)

            viewModel.onNfcResult(result)
        }

        // Runs after the NFC listener is registered and after super, so the binding already points
        // at the inflated view.
        initViews()
    }

    /**
     * Render order is payment part, locks, scan option, bottom bar, then the card input itself,
     * and finally the NFC hint popup.
     */
    override fun render(state: State) {
        val addCardUiState = state.addCardUiState
        val paymentPart = state.paymentPartState

        renderPaymentPartState(paymentPart)
        renderFieldsLock(addCardUiState.step)
        renderOptionsState(addCardUiState.cardInputOptionsState)
        renderBottomBarState(addCardUiState, paymentPart)
        renderAddCardUiState(addCardUiState)

        // The hint shows only while NFC is enabled and the user has not yet seen it; any other
        // combination hides it.
        if (!state.addCardUiState.userDetails.isPopupNfcHintShowed &&
            state.addCardUiState.cardInputOptionsState.nfcOptionEnabled
        ) {
            // Skipping appearWithAnim when the popup is already visible keeps repeated renders
            // from calling it again on a shown hint.
            if (binding.ypayPaymentPopupNfcHint.isVisible.not())
                binding.ypayPaymentPopupNfcHint.appearWithAnim()
        } else binding.ypayPaymentPopupNfcHint.disappear()
    }

    private fun renderOptionsState(cardInputOptionsState: CardInputOptionsState) {
        // The scan action passes the NFC flag along with a click callback that opens the scanner.
        binding.ypayCardInputView.updateScanAction(cardInputOptionsState.nfcOptionEnabled) {
            // Launched in the view lifecycle scope, so the pending work is cancelled if the view
            // is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                // The host activity must implement InsetsOwner, otherwise this cast throws on
                // click.
                val insetsControlling = requireActivity() as InsetsOwner
                insetsControlling.insetsController.executeWithHideKeyboard {
                    viewModel.onOpenNfcScanner()
                }
            }
        }
    }

    /**
     * Each step picks how the card number is shown: CardNumber shows it in full as REGULAR, while
     * CardDetails and CardBinding show it MASKED and switch to the date and security-code fields.
     */
    private fun renderAddCardUiState(state: AddCardUiState) {
        val cardInputView = binding.ypayCardInputView
        // The security code label, such as CVV or CVC, comes from details and is set before the
        // step switch on every render.
        cardInputView.setSecurityCodeType(state.details.securityCodeStringRes)

        when (val step = state.step) {
            is AddCardStep.CardNumber -> {
                cardInputView.updateCardNumberInput(state.details)
                cardInputView.updateEditorActions(editorActionsByState(state))
                cardInputView.updateCardNumberTextState(TextState.REGULAR)

                cardInputView.switchToCardNumber()
            }

            is AddCardStep.CardDetails -> {
                cardInputView.updateCardNumberInput(state.details)
                cardInputView.updateEditorActions(editorActionsByState(state))
                cardInputView.updateCardNumberTextState(TextState.MASKED)

                cardInputView.switchToCardDetails()
            }

            is AddCardStep.CardBinding -> {
                // The binding step leaves editor actions as the previous step set them and only
                // reacts to the interactive state.
                cardInputView.updateCardNumberInput(state.details)
                renderCardBinding(step.state)

                cardInputView.updateCardNumberTextState(TextState.MASKED)
                cardInputView.switchToCardDetails()
            }
        }

        // Errors are highlighted after the step switch on every step, including while binding.
        highlightErrors(state.details)
    }

    /**
     * Colours fields from details, then shows the first resolved error text; with no error the
     * label turns invisible rather than gone, so the layout below does not shift.
     */
    private fun highlightErrors(details: CardInputDetails) {
        binding.ypayCardInputView.highlightValidationErrors(details)

        val errorLabelView = binding.ypayCardInputErrorLabel
        resolveValidationErrorLabel(details)
            ?.let { label ->
                errorLabelView.text = label
                errorLabelView.isVisible = true
            }
            ?: run {
                errorLabelView.isInvisible = true
            }
    }

    /**
     * While user actions are locked, the keyboard is hidden and focus is cleared so no field keeps
     * taking input; other states change nothing here.
     */
    private fun renderCardBinding(state: InteractiveState) {
        when (state) {
            InteractiveState.LOCK_USER_ACTIONS -> {
                Keyboard.hide(binding.root)
                binding.ypayCardInputView.clearFocus()
            }

            else -> {
                // nothing to do here by default
            }
        }
    }

    /**
     * Builds the bottom bar state from the button state and the payment part, then applies the
     * title and click action.
     */
    private fun renderBottomBarState(
        addCardUiState: AddCardUiState,
        paymentPart: PaymentPartState?,
    ) {
        val buttonState = addCardUiState.buttonState
        val mainButtonState = buttonState.getMainButtonState()
        val buttonAction = buttonAction(buttonState)

        val plusStateView = PlusStateView.DEFAULT_STATE
        // The currency falls back to RUB when there is no payment part or summary yet. Plus view
        // visibility follows the plus state, which here is always the default.
        val bottomBarState = ButtonBottomBarWithAgreementView.State(
            legalText = ButtonBottomBarWithAgreementView.LegalText.AnnotationLegalText(
                getText(CoreStrings.string.ypay_license_agreement_text_card),
            ),
            showPlusView = plusStateView.isPlusViewShown(),
            mainButtonState = mainButtonState,
            plusViewState = plusStateView,
            trialEditable = plusStateView.trialEditable,
            currencyCode = paymentPart?.summaryState?.currencyCode ?: CurrencyCode.RUB,
        )

        binding.ypayBottomBar.updateState(bottomBarState)
        // The title is copied onto the state that updateState just set, so it must come after that
        // call or it would be overwritten.
        binding.ypayBottomBar.mainButtonState = binding.ypayBottomBar.mainButtonState.copy(
            titleText = getYPayBottomButtonTitleText(addCardUiState),
        )
        // May be null when the button state has no action.
        binding.ypayBottomBar.onMainButtonClick = buttonAction
    }

    /**
     * Maps each button state to its label; DateFocused with isEnabled true already asks for the
     * security code, for example the text for CVV, otherwise it asks for the date.
     */
    private fun getYPayBottomButtonTitleText(addCardUiState: AddCardUiState): String {
        val buttonState = addCardUiState.buttonState
        return when (buttonState) {
            is MainButtonState.Initial -> getString(
                CoreStrings.string.ypay_payment_addcard_empty,
            )

            is MainButtonState.FlowToDetails -> getString(
                CoreStrings.string.ypay_continue,
            )

            is MainButtonState.CardCheck -> getString(
                CoreStrings.string.ypay_addcard_card_check,
            )

            is MainButtonState.AddCard -> getString(
                CoreStrings.string.ypay_addcard_confirm_card_and_pay,
            )

            is MainButtonState.DateFocused -> when (buttonState.isEnabled) {
                true -> getString(
                    CoreStrings.string.ypay_payment_addcard_input_cvv,
                    getString(addCardUiState.details.securityCodeStringRes),
                )

                false -> getString(
                    CoreStrings.string.ypay_payment_addcard_input_date,
                )
            }

            is MainButtonState.CVVFocused -> getString(
                CoreStrings.string.ypay_payment_addcard_input_cvv,
                getString(addCardUiState.details.securityCodeStringRes),
            )
        }
    }

    /**
     * Returns the state's own action, except that an AddCard state with a non-null action is
     * replaced by a lambda calling startAddCard. Because the lambda reads viewModel.newCard only
     * when invoked, it uses the card data current at click time. A null action stays null.
     */
    private fun buttonAction(buttonState: MainButtonState): (() -> Unit)? {
        val onClick = buttonState.getMainButtonAction()

        return if (onClick != null) {
            when (buttonState) {
                is MainButtonState.AddCard -> {
                    // Addcard button has its own logic
                    { startAddCard(viewModel.newCard) }
                }

                else -> buttonState.getMainButtonAction()
            }
        } else {
            buttonState.getMainButtonAction()
        }
    }

    /**
     * With no payment part yet, the avatar and summary keep whatever they showed before.
     */
    private fun renderPaymentPartState(state: PaymentPartState?) {
        if (state != null) {
            updateAvatar(state.userAvatar)
            updateSummaryItem(state.summaryState)
        }
    }

    /**
     * NORMAL replaces the whole view state and makes it open the cart. LOADING keeps the previous
     * fields, only switching the state and disabling clicks, and removes the listener. Other
     * summary states leave the view as it was.
     */
    private fun updateSummaryItem(state: SummaryItemStateView) {
        when (state.summaryState) {
            SummaryItemStateView.State.NORMAL -> {
                binding.ypaySummaryView.state = state
                binding.ypaySummaryView.setOnClickListener {
                    cartActionsHandler.onOpenCartClick(false)
                }
            }

            SummaryItemStateView.State.LOADING -> {
                binding.ypaySummaryView.state = binding.ypaySummaryView.state.copy(
                    summaryState = SummaryItemStateView.State.LOADING,
                    isClickable = false,
                )
                binding.ypaySummaryView.setOnClickListener(null)
            }

            else -> Unit
        }
    }

    private fun updateAvatar(avatar: Drawable?) {
        // A null avatar falls back to the placeholder resolved with the current theme.
        val userAvatar = avatar
            ?: ResourcesCompat.getDrawable(
                resources,
                CoreDesign.drawable.ypay_ic_avatar_placeholder,
                requireContext().theme,
            )

        binding.ypayAvatar.setImageDrawable(userAvatar)
        // Clips the drawable to the view's outline shape.
        binding.ypayAvatar.clipToOutline = true
    }

    /**
     * One flag from the step locks or unlocks the input, avatar, summary, logo and state text
     * together.
     */
    private fun renderFieldsLock(step: AddCardStep) {
        val isLocked = step.isLocker
        binding.ypayCardInputView.setLocked(isLocked)
        binding.ypayAvatarHandler.setLocked(isLocked)
        binding.ypaySummaryView.setLocked(isLocked)
        binding.ypayLogo.setLocked(isLocked)
        binding.ypayCardInputStateTextView.setLocked(isLocked)
    }

    override fun sideEffect(sideEffect: AddCardSideEffect) {
        // Only the three focus requests are handled here; every other side effect is ignored by
        // this base screen.
        when (sideEffect) {
            is AddCardSideEffect.GainFocusNumber ->
                binding.ypayCardInputView.gainFocusNumber()

            is AddCardSideEffect.GainFocusCvv ->
                binding.ypayCardInputView.gainFocusCvv()

            is AddCardSideEffect.GainFocusExpirationDate ->
                binding.ypayCardInputView.gainFocusExpirationDate()

            else -> Unit
        }
    }

    /**
     * Attaches listeners once per view; render never re-attaches them.
     */
    private fun initViews() {
        initCardInputView()
        initInterceptTouchListener()
        initAvatarHandler()
        initBackButton()
        initBottomBar()
    }

    /**
     * Suppressed because the touch listener below never calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initCardInputView() {
        with(binding.ypayCardInputView) {
            cardNumberInput.binding.apply {
                ypayPanInputText.addTextChangedListener(
                    CardNumberTextWatcher(
                        viewModel,
                    ),
                )
                // A press on the masked number reports number focus; returning false lets the view
                // still handle the touch normally.
                ypayPanInputTextMasked
                    .setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            viewModel.onCardNumberFocus()
                        }
                        false
                    }
            }

            cardExpirationDateInput.apply {
                // Filters go on before the watcher, so the watcher only sees text the filters
                // allowed.
                setInputFilters()
                binding.ypayExpirationDateInputText.apply {
                    addTextChangedListener(
                        ExpirationDateTextWatcher(
                            viewModel,
                        ),
                    )
                    // Only gaining focus is reported; losing focus is not sent to the view model.
                    setOnFocusChangeListener { _, focused ->
                        if (focused) {
                            viewModel.onExpirationDateFocus()
                        }
                    }
                }
            }

            cardCvvInput.apply {
                // Applies the current length limit to the security code field before the watcher
                // is attached.
                updateLengthFilter()
                val watcher = object : TextWatcher {
                    // Reports the full text after each change; the before and on-change callbacks
                    // do nothing.
                    override fun afterTextChanged(s: Editable?) = viewModel.onCvvChanged(s.toString())

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                }
                binding.ypayCvnInputText.addTextChangedListener(watcher)

                binding.ypayCvnInputText.setOnFocusChangeListener { _, focused ->
                    if (focused) {
                        viewModel.onCvvFocus()
                    }
                }
            }
        }
    }

    private fun initInterceptTouchListener() {
        // A touch anywhere in the content reports onFragmentTouch only when disappearWithAnim
        // returns true for the NFC hint.
        binding.ypayContentContainer.setInterceptTouchListener {
            if (binding.ypayPaymentPopupNfcHint.disappearWithAnim())
                viewModel.onFragmentTouch()
        }
    }

    private fun initAvatarHandler() {
        binding.ypayAvatarHandler.setOnClickListener {
            avatarActionsHandler.selectUser()
        }
        // Accessibility services announce the avatar as a button whose click action reads as
        // re-login to the account.
        binding.ypayAvatarHandler.setAccessibilityNodeClassInfo {
            it.className = Button::class.java.name
            it.addAction(
                AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    getString(CoreStrings.string.ypay_accessibility_user_account_relogin),
                ),
            )
        }
    }

    private fun initBackButton() {
        binding.ypayBackButton.setOnClickListener {
            viewModel.onBackPressed()
        }
    }

    private fun initBottomBar() {
        with(bottomBarActionsHandler) {
            // Bound references capture the handler as it is now; a later change to
            // bottomBarActionsHandler would not reach the bar.
            binding.ypayBottomBar.onPlusPointsViewClick = ::openPlusPointsInfo

            binding.ypayBottomBar.onLicenseClick = ::openLicenseAgreement
        }
    }

    /**
     * NO_LIMIT hides the plus view, and every other state shows it. The when is exhaustive, so
     * adding a state forces a choice here.
     */
    private fun PlusStateView.isPlusViewShown(): Boolean {
        return when (viewState) {
            com.yandex.pay.inapps.core.widgets.view.PlusStateView.State.NO_LIMIT -> false
            com.yandex.pay.inapps.core.widgets.view.PlusStateView.State.PLUS_POINTS -> true
            com.yandex.pay.inapps.core.widgets.view.PlusStateView.State.LIMIT_REACHED -> true
            com.yandex.pay.inapps.core.widgets.view.PlusStateView.State.PLUS_AFTER_TRIAL -> true
            com.yandex.pay.inapps.core.widgets.view.PlusStateView.State.ALMOST_LIMIT -> true
        }
    }

    /**
     * The keyboard action moves to details for FlowToDetails, runs buttonAction for an enabled
     * AddCard, and is null otherwise. For example, a disabled AddCard gives no editor action even
     * though the button still shows its label.
     */
    private fun editorActionsByState(state: AddCardUiState) = when (val buttonState = state.buttonState) {
        is MainButtonState.FlowToDetails -> buttonState.action
        is MainButtonState.AddCard -> if (buttonState.isEnabled) {
            buttonAction(state.buttonState)
        } else {
            null
        }

        else -> null
    }
}
