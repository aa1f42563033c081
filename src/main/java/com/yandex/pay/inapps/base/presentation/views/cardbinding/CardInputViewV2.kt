/*
 * A card entry form built on ConstraintLayout that is driven by render(State). Each call stores
 * the state, and a disabled state only locks the form. An enabled state picks one of two cloned
 * ConstraintSets from the focused element, moves focus and shows the card number as plain or
 * masked text. It then pushes the text and validity into each of the three fields.
 * isExpandedNumber records which set is applied, so a layout change and its animation happen only
 * when focus moves between the number and the details. updateEditorActions wires the IME Next
 * action of all three fields to one callback.
 */
package com.yandex.pay.inapps.base.presentation.views.cardbinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.databinding.YpayViewCardInputBinding
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.TextState
import com.yandex.pay.inapps.core.design.extensions.hide
import com.yandex.pay.inapps.core.design.extensions.runLayoutChangesAnimation
import com.yandex.pay.inapps.core.design.extensions.setLocked
import com.yandex.pay.inapps.core.design.extensions.show

/**
 * The card input form for entering card number, expiration date and security code.
 */
class CardInputViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Both sets are cloned in init, one from the expanded layout and one from the layout with the
     * card number collapsed, and the switch methods apply them to binding.root.
     */
    private val expandedConstrainSet = ConstraintSet()
    private val collapsedCardInput = ConstraintSet()

    private val animationDuration: Long
    /**
     * Starts true because the inflated layout is the expanded one, so a first render that focuses
     * Number neither switches nor animates.
     */
    private var isExpandedNumber: Boolean = true
    /**
     * Cached from the last enabled render so that switchToCardNumber can restore the NFC icon
     * without access to the state.
     */
    private var isScanAvailable = false

    private val binding: YpayViewCardInputBinding =
        YpayViewCardInputBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        expandedConstrainSet.clone(context, R.layout.ypay_view_card_input)
        collapsedCardInput.clone(context, R.layout.ypay_view_card_input_collapsed_card_number)
        // The platform's long animation time, used for every layout switch in both directions.
        animationDuration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        // Stays hidden until an enabled render focuses the number with NFC available.
        binding.ypayNfcIcon.isVisible = false
    }

    @Volatile
    private var state: State = State.default()

    /**
     * Renders the given card input state.
     */
    @Suppress("ComplexMethod", "LongMethod")
    fun render(state: State) {
        this@CardInputViewV2.state = state
        // A disabled state locks the container and every field, then returns early, so focus,
        // layout, text and errors keep whatever the previous enabled render set.
        if (!state.isEnabled) {
            setLocked(true)
            return
        }

        setLocked(false)
        // Must be assigned before the when below, because switchToCardNumber reads it.
        isScanAvailable = state.isNfcAvailable

        when (state.focusedElement) {
            State.FocusedElement.Number -> {
                switchToCardNumber()
                // Set again here because switchToCardNumber returns early when already expanded,
                // and a change in NFC availability would otherwise not show.
                binding.ypayNfcIcon.isVisible = isScanAvailable
                cardNumberInput.gainFocus()
                // Focus on the number shows the plain text view, and focus on either detail field
                // shows the masked view instead.
                updateCardNumberTextState(TextState.REGULAR)
            }
            // FocusedElement itself is not sealed, so this when has no else branch; any other
            // implementation takes no branch, and the layout and focus stay as they were while the
            // fields below still update.
            State.FocusedElement.Details.DateExpiration -> {
                switchToCardDetails()
                cardExpirationDateInput.gainFocus()
                updateCardNumberTextState(TextState.MASKED)
            }
            State.FocusedElement.Details.Cvv -> {
                switchToCardDetails()
                cardCvvInput.gainFocus()
                updateCardNumberTextState(TextState.MASKED)
            }
        }

        // The masked number is written on every enabled render, with moveCursor called after it.
        cardNumberInput.setTextFieldValueMasked(state.numberInputState.cardNumberMasked)
        cardNumberInput.moveCursor()

        // A null network image leaves the currently shown card type icon unchanged.
        state.numberInputState.cardNetworkImage?.let(cardNumberInput::updateCardTypeView)
        if (state.numberInputState.isValid) {
            cardNumberInput.hideError()
        } else {
            cardNumberInput.showError()
        }

        cardExpirationDateInput.setTextIfNew(state.dateInputState.date)
        if (state.dateInputState.isValid) {
            cardExpirationDateInput.hideError()
        } else {
            cardExpirationDateInput.showError()
        }

        cardCvvInput.setTextIfNew(state.cvvInputState.cvv)
        if (state.cvvInputState.isValid) {
            cardCvvInput.hideError()
        } else {
            cardCvvInput.showError()
        }
    }

    /**
     * Applies one flag to the container and to each field, and render passes false on every
     * enabled call, so a later enabled state undoes the lock.
     */
    private fun setLocked(isLocked: Boolean) {
        binding.ypayCardBindingLayout.setLocked(isLocked)
        cardNumberInput.setLocked(isLocked)
        cardCvvInput.setLocked(isLocked)
        cardExpirationDateInput.setLocked(isLocked)
    }

    val cardNumberInput = binding.ypayCardNumberInput
    val cardExpirationDateInput = binding.ypayCardExpirationDateInput
    val cardCvvInput = binding.ypayCardCvvInput

    internal fun setSecurityCodeType(@StringRes securityCodeType: Int) {
        cardCvvInput.setSecurityCodeType(securityCodeType)
    }

    internal fun updateEditorActions(action: (() -> Unit)?) {
        // The same callback, possibly null, handles the Next action of the number, expiry and
        // security code fields.
        setEditorActions(action, action, action)
    }

    /**
     * No-op when already expanded, which keeps repeated renders with number focus from reapplying
     * the set and animating.
     */
    private fun switchToCardNumber() {
        if (isExpandedNumber) {
            return
        }
        isExpandedNumber = true

        expandedConstrainSet.applyTo(binding.root)

        binding.ypayNfcIcon.isVisible = isScanAvailable

        binding.root.runLayoutChangesAnimation(duration = animationDuration)
    }

    private fun switchToCardDetails() {
        if (!isExpandedNumber) {
            return
        }
        isExpandedNumber = false

        collapsedCardInput.applyTo(binding.root)

        // The NFC icon is always hidden while the details layout is shown.
        binding.ypayNfcIcon.isVisible = false

        binding.root.runLayoutChangesAnimation(duration = animationDuration)
    }

    /**
     * TextState values other than REGULAR and MASKED leave both number text views as they are.
     */
    private fun updateCardNumberTextState(state: TextState) {
        when (state) {
            TextState.REGULAR -> {
                cardNumberInput.binding.ypayPanInputText.show()
                cardNumberInput.binding.ypayPanInputTextMasked.hide()
            }
            TextState.MASKED -> {
                cardNumberInput.binding.ypayPanInputText.hide()
                cardNumberInput.binding.ypayPanInputTextMasked.show()
            }
            else -> Unit
        }
    }

    private fun setEditorActions(
        onCardEditDone: (() -> Unit)? = null,
        onExpirationDateEditDone: (() -> Unit)? = null,
        onCvvEditDone: (() -> Unit)? = null,
    ) {
        cardNumberInput.binding.ypayPanInputText
            .setOnEditorActionListener(createNextActionListener(onCardEditDone))
        cardExpirationDateInput.binding.ypayExpirationDateInputText
            .setOnEditorActionListener(createNextActionListener(onExpirationDateEditDone))
        cardCvvInput.binding.ypayCvnInputText
            .setOnEditorActionListener(createNextActionListener(onCvvEditDone))
    }

    /**
     * The listener always returns true, so every editor action is consumed; only IME_ACTION_NEXT
     * runs the callback, and with a null action Next does nothing.
     */
    private fun createNextActionListener(action: (() -> Unit)?) =
        TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                action?.invoke()
            }
            true
        }

    private companion object {
        const val NFC_BUTTON_CLICK_AWAIT_IN_MILLIS = 1000L
    }

    /**
     * A full snapshot of the form, with the focused element, the per-field text and validity, NFC
     * availability and the enabled flag.
     */
    data class State(
        val focusedElement: FocusedElement,
        val numberInputState: NumberInputState,
        val dateInputState: DateInputState,
        val cvvInputState: CvvInputState,
        val isNfcAvailable: Boolean,
        val isEnabled: Boolean,
    ) {

        interface FocusedElement {
            object Number : FocusedElement

            sealed interface Details : FocusedElement {
                object DateExpiration : Details
                object Cvv : Details
            }
        }

        /**
         * render reads only cardNumberMasked, isValid and cardNetworkImage, which is a drawable
         * resource id.
         */
        data class NumberInputState(
            val cardNumber: String,
            val cardNumberMasked: String,
            val isValid: Boolean,
            @DrawableRes val cardNetworkImage: Int?,
        )

        data class DateInputState(
            val date: String,
            val isValid: Boolean,
        )

        data class CvvInputState(
            val cvv: String,
            val isValid: Boolean,
        )

        companion object {
            /**
             * Number focus, empty fields that are all valid, NFC off and enabled, so rendering
             * this state shows no errors and no NFC icon.
             */
            fun default(): State {
                return State(
                    focusedElement = FocusedElement.Number,
                    numberInputState = NumberInputState(
                        cardNumber = "",
                        cardNumberMasked = "",
                        isValid = true,
                        cardNetworkImage = null,
                    ),
                    dateInputState = DateInputState(
                        date = "",
                        isValid = true,
                    ),
                    cvvInputState = CvvInputState(
                        cvv = "",
                        isValid = true,
                    ),
                    isNfcAvailable = false,
                    isEnabled = true,
                )
            }
        }
    }
}
