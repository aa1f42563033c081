/*
 * A card-entry screen shown as a bottom sheet that renders SingleAddCardState from
 * AddCardViewModel into a card input view, an error label, a bottom button and an NFC hint popup.
 * Text changes, focus changes, touches and clicks are sent back to the view model, which answers
 * with new state or with focus side effects. The step in the UI state decides whether the number
 * input or the details inputs are shown. A CardBinding step in LOCK_USER_ACTIONS locks the
 * controls. Pressing an AddCard button that has an action also passes viewModel.newCard to the
 * graph-scoped AddCardViewModelGraph.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.databinding.YpayFragmentAddcardBinding
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.activity.insets.InsetsOwner
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base.SingleAddCardState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardSideEffect
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardStep
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardUiState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.CardInputOptionsState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.InteractiveState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.MainButtonState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.SuccessCardBindingResult
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.ui.CardNumberTextWatcher
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.ui.ExpirationDateTextWatcher
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.ui.getMainButtonAction
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.ui.getMainButtonState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.ui.highlightValidationErrors
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.ui.resolveValidationErrorLabel
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.di.CardBindingComponent
import com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.extensions.BottomSheetResultSetter
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.TextState
import com.yandex.pay.inapps.base.presentation.views.keyboard.Keyboard
import com.yandex.pay.inapps.core.design.extensions.setAccessibilityNodeClass
import com.yandex.pay.inapps.core.design.extensions.setLocked
import com.yandex.pay.inapps.core.design.extensions.setLockedButAlwaysDisableIsClickable
import com.yandex.pay.inapps.core.di.viewmodel.injectedViewModel
import com.yandex.pay.inapps.core.di.viewmodel.injectedViewModelGraph
import com.yandex.pay.inapps.core.mvi.BaseFragment
import com.yandex.pay.inapps.core.mvi.viewmodel.viewBinding
import com.yandex.pay.inapps.core.navigation.extensions.BottomSheetFragment
import com.yandex.pay.inapps.core.strings.R.string as CoreStrings
import kotlinx.coroutines.launch

/**
 * Acts as a bottom sheet screen that can report a SuccessCardBindingResult, although its swipe-out
 * result is fixed to null.
 */
internal class AddCardFragment : BaseFragment<SingleAddCardState, AddCardSideEffect>(
    R.layout.ypay_fragment_addcard
), BottomSheetFragment, BottomSheetResultSetter<SuccessCardBindingResult> {

    private val binding: YpayFragmentAddcardBinding by viewBinding(YpayFragmentAddcardBinding::bind)

    /**
     * Both view models are looked up with the same graph id and component factory; they differ
     * only in the CardBindingComponent member that supplies the instance.
     */
    override val viewModel: AddCardViewModel by injectedViewModel(
        R.id.add_card_graph,
        BaseActivityComponent::cardBindingComponentFactory,
        CardBindingComponent::addCardViewModelFactory
    )
    /**
     * Used only by buttonActionPayment, to start adding the card the user typed.
     */
    private val addCardGraphViewModel: AddCardViewModelGraph by injectedViewModelGraph(
        R.id.add_card_graph,
        BaseActivityComponent::cardBindingComponentFactory,
        CardBindingComponent::addCardViewModelGraph
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAnimationSharedElement()
        // The scanned number and date are written into the inputs first, and only then is the view
        // model told about the NFC result.
        viewModel.listenNfcResult(this) {
            binding.ypayCardInputView.cardNumberInput.setCardNumberIfNew(it.cardNumber)
            binding.ypayCardInputView.cardExpirationDateInput.setTextIfNew(it.date)

            viewModel.onNfcResult(it)
        }

        // Watchers and listeners are attached after the NFC listener is registered, so later text
        // changes, including ones from an NFC result, reach the view model through them.
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Focus is restored on every resume, for example after returning from the NFC scanner.
        viewModel.restoreFocus()
    }

    override fun render(singleAddCardState: SingleAddCardState) {
        val uiState = singleAddCardState.addCardUiState
        uiState.run {
            // The lock is applied first, so every later update in this render lands on controls
            // that are already locked or unlocked for this state.
            renderFieldsLock(uiState.step)
            renderOptionsState(cardInputOptionsState)
            updateButton(uiState)
            val cardInputView = binding.ypayCardInputView
            // The security code label is set on every render, whatever the step, because the
            // button title built in updateButton reads the same securityCodeStringRes.
            cardInputView.setSecurityCodeType(uiState.details.securityCodeStringRes)
            // CardNumber shows the number in plain text and focuses it; CardDetails masks the
            // number and shows the details inputs; CardBinding also masks the number and shows the
            // details, but leaves editor actions unchanged.
            when (step) {
                is AddCardStep.CardNumber -> {
                    cardInputView.updateCardNumberInput(details)
                    cardInputView.updateEditorActions(editorActionsByState(uiState))
                    cardInputView.updateCardNumberTextState(TextState.REGULAR)
                    cardInputView.switchToCardNumber()
                    cardInputView.gainFocusNumber()
                }

                is AddCardStep.CardDetails -> {
                    cardInputView.updateCardNumberInput(uiState.details)
                    cardInputView.updateCardNumberTextState(TextState.MASKED)
                    cardInputView.updateEditorActions(editorActionsByState(uiState))
                    cardInputView.switchToCardDetails()
                }

                is AddCardStep.CardBinding -> {
                    cardInputView.updateCardNumberTextState(TextState.MASKED)
                    cardInputView.updateCardNumberInput(uiState.details)
                    // step is smart-cast to CardBinding by this branch.
                    renderCardBinding(step.state)
                    cardInputView.switchToCardDetails()
                }
            }

            val errorLabelView = binding.ypayCardInputErrorLabel

            // When resolveValidationErrorLabel returns text, the label shows it. When it returns
            // null, the label becomes INVISIBLE rather than GONE, so it keeps its space in the
            // layout.
            resolveValidationErrorLabel(details)
                ?.let {
                    errorLabelView.text = it
                    errorLabelView.visibility = View.VISIBLE
                }
                ?: let {
                    errorLabelView.visibility = View.INVISIBLE
                }

            cardInputView.highlightValidationErrors(details)

            // The NFC hint is shown until the user has seen it once
            if (!userDetails.isPopupNfcHintShowed && cardInputOptionsState.nfcOptionEnabled) {
                // The visibility check keeps repeated renders from replaying the appear animation
                // while the hint is already on screen.
                if (binding.ypayNfcPopupHint.visibility != View.VISIBLE) {
                    binding.ypayNfcPopupHint.appearWithAnim()
                }
            } else {
                binding.ypayNfcPopupHint.disappear()
            }
        }
    }

    /**
     * The scan action's visibility follows nfcOptionEnabled. Its click runs in the view lifecycle
     * scope, so it is cancelled with the view. The host activity must implement InsetsOwner, or
     * the cast throws.
     */
    private fun renderOptionsState(cardInputOptionsState: CardInputOptionsState) {
        binding.ypayCardInputView.updateScanAction(
            cardInputOptionsState.nfcOptionEnabled
        ) {
            viewLifecycleOwner.lifecycleScope.launch {
                val insetsController = (requireActivity() as InsetsOwner).insetsController
                insetsController.executeWithHideKeyboard {
                    // The scanner is opened only from inside executeWithHideKeyboard, the insets
                    // controller's call for hiding the keyboard.
                    viewModel.onOpenNfcScanner()
                }
            }
        }
    }

    /**
     * Each one-off side effect moves focus to exactly one input, and no state is changed.
     */
    override fun sideEffect(sideEffect: AddCardSideEffect) {
        val cardInputView = binding.ypayCardInputView
        when (sideEffect) {
            is AddCardSideEffect.GainFocusCvv -> cardInputView.gainFocusCvv()
            is AddCardSideEffect.GainFocusNumber -> cardInputView.gainFocusNumber()
            is AddCardSideEffect.GainFocusExpirationDate -> cardInputView.gainFocusExpirationDate()
        }
    }

    private fun renderFieldsLock(step: AddCardStep) {
        // The lock holds only while the card is being bound with user actions locked; any other
        // step or state unlocks the input view, the back button and the state text.
        val isGlobalLock = step is AddCardStep.CardBinding
            && step.state == InteractiveState.LOCK_USER_ACTIONS
        binding.ypayCardInputView.setLocked(isGlobalLock)
        binding.ypayBackButton.setLocked(isGlobalLock)
        binding.ypayCardInputStateTextView.setLockedButAlwaysDisableIsClickable(isGlobalLock)
    }

    /**
     * Only LOCK_USER_ACTIONS needs extra work here: the keyboard is hidden and focus is cleared so
     * nothing can be typed during binding. Other states do nothing.
     */
    private fun renderCardBinding(state: InteractiveState) {
        when (state) {
            InteractiveState.LOCK_USER_ACTIONS -> {
                Keyboard.hide(binding.root)
                binding.ypayCardInputView.clearFocus()
            }

            else -> Unit
        }
    }

    /**
     * The button's state, title and click listener are all replaced on every render. When the
     * computed action is null, a click does nothing.
     */
    private fun updateButton(addCardUiState: AddCardUiState) {
        val newState = addCardUiState.buttonState
        val buttonAction = buttonActionPayment(newState)
        binding.ypayBottomButton.apply {
            updateState(newState.getMainButtonState())
            // The title is copied into the state after updateState, so it overrides whatever title
            // that state carried.
            state = this.state.copy(
                titleText = getYPayBottomButtonTitleText(addCardUiState)
            )
            setOnClickListener { buttonAction?.invoke() }
        }
    }

    /**
     * Every MainButtonState subtype has a title. For example, DateFocused with isEnabled true
     * already asks for the security code, named by securityCodeStringRes, while a disabled one
     * still asks for the date.
     */
    private fun getYPayBottomButtonTitleText(state:AddCardUiState): String = when(val buttonState = state.buttonState) {
        is MainButtonState.AddCard -> {
            getString(CoreStrings.ypay_addcard_confirm_card_and_pay)
        }
        is MainButtonState.CVVFocused -> {
            getString(
                CoreStrings.ypay_payment_addcard_input_cvv,
                getString(state.details.securityCodeStringRes)
            )
        }
        is MainButtonState.DateFocused -> {
            if (buttonState.isEnabled) {
                getString(
                    CoreStrings.ypay_payment_addcard_input_cvv,
                    getString(state.details.securityCodeStringRes)
                )
            } else {
                getString(CoreStrings.ypay_payment_addcard_input_date)
            }
        }
        is MainButtonState.FlowToDetails -> {
            getString(CoreStrings.ypay_continue)
        }
        is MainButtonState.Initial -> {
            getString(CoreStrings.ypay_payment_addcard_empty)
        }
        is MainButtonState.CardCheck -> {
            getString(CoreStrings.ypay_addcard_card_check)
        }
    }

    /**
     * For AddCard with a non-null action, the button runs the state's own action and then starts
     * adding viewModel.newCard through the graph view model. Every other state uses
     * getMainButtonAction unchanged, which may be null.
     */
    private fun buttonActionPayment(state: MainButtonState) : (() -> Unit)? = when {
        state is MainButtonState.AddCard && state.action != null -> {
            {
                state.getMainButtonAction()?.invoke()
                addCardGraphViewModel.startAddCard(viewModel.newCard)
            }
        }
        else -> {
            state.getMainButtonAction()
        }
    }

    /**
     * The keyboard editor action is set only for FlowToDetails, using its own action, or for an
     * enabled AddCard, using the same combined action as the button; any other state gets null.
     */
    private fun editorActionsByState(state: AddCardUiState): (() -> Unit)? =
        when (val buttonState = state.buttonState) {
            is MainButtonState.FlowToDetails -> buttonState.action
            is MainButtonState.AddCard -> buttonState.takeIf { it.isEnabled }?.let(::buttonActionPayment)
            else -> null
        }

    /**
     * The lint warning is suppressed because the touch listener below never calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        val cardInputView = binding.ypayCardInputView

        with(cardInputView.cardNumberInput.binding) {
            ypayPanInputText.addTextChangedListener(CardNumberTextWatcher(viewModel))

            // A touch on the masked number tells the view model that the number input is focused.
            // Returning false leaves the event unconsumed, so the view still handles it normally.
            ypayPanInputTextMasked.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> viewModel.onCardNumberFocus()
                }
                false
            }
        }

        with(cardInputView.cardExpirationDateInput) {
            // Input filters are installed before the watcher is attached, so the watcher sees text
            // that has already been filtered.
            setInputFilters()
            binding.ypayExpirationDateInputText.addTextChangedListener(
                ExpirationDateTextWatcher(viewModel)
            )
            binding.ypayExpirationDateInputText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.onExpirationDateFocus()
                }
            }
        }

        with(cardInputView.cardCvvInput) {
            // The length filter is set once here; later changes to the security code type are not
            // reapplied by this call.
            updateLengthFilter()

            binding.ypayCvnInputText.doAfterTextChanged {
                viewModel.onCvvChanged(it.toString())
            }
            binding.ypayCvnInputText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.onCvvFocus()
                }
            }
        }

        binding.ypayBackButton.setOnClickListener { viewModel.onBackPressed() }
        // Accessibility services announce the back control as a Button.
        binding.ypayBackButton.setAccessibilityNodeClass(Button::class.java)

        // Any touch on the screen dismisses the NFC hint popup
        binding.root.setInterceptTouchListener {
            // The view model hears about the touch only when disappearWithAnim returns true;
            // otherwise the touch passes without notifying it.
            if (binding.ypayNfcPopupHint.disappearWithAnim()) {
                viewModel.onFragmentTouch()
            }
        }
    }

    /**
     * Swiping the sheet away never delivers a card binding result.
     */
    override val swipeOutResult: SuccessCardBindingResult? = null
}
