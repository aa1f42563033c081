/*
 * Provides a card entry form made of number, expiry date and CVV inputs inside one
 * ConstraintLayout. The form has two arrangements, an expanded card number and a collapsed number
 * beside the details. isExpandedNumber records which one is shown, and the switchTo methods change
 * it by applying the matching ConstraintSet with an animation. The NFC icon appears only when
 * scanning is available and the number is expanded, so updateScanAction and the expand and
 * collapse steps each recompute its visibility. All three fields send the keyboard's Next action
 * to callbacks installed through updateEditorActions.
 */
package com.yandex.pay.inapps.base.presentation.views.cardbinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.databinding.YpayViewCardInputBinding
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardInputDetails
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.TextState
import com.yandex.pay.inapps.core.design.extensions.hide
import com.yandex.pay.inapps.core.design.extensions.runLayoutChangesAnimation
import com.yandex.pay.inapps.core.design.extensions.setLocked
import com.yandex.pay.inapps.core.design.extensions.setOnAwaitClickListener
import com.yandex.pay.inapps.core.design.extensions.show

internal class CardInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The layout is inflated and attached during construction, so the public input fields below
     * can be used as soon as the constructor returns.
     */
    private val binding = YpayViewCardInputBinding.inflate(LayoutInflater.from(context), this, true)

    val cardNumberInput = binding.ypayCardNumberInput
    val cardExpirationDateInput = binding.ypayCardExpirationDateInput
    val cardCvvInput = binding.ypayCardCvvInput

    /**
     * Starts as true because the inflated layout is the same one that expandedConstrainSet clones.
     */
    private var isExpandedNumber = true
    /**
     * Both sets are cloned from layout resources. Applying either set to the root repositions the
     * existing children by id instead of inflating new views.
     */
    private val expandedConstrainSet = ConstraintSet().apply {
        clone(context, R.layout.ypay_view_card_input)
    }
    private val collapsedCardInput = ConstraintSet().apply {
        clone(context, R.layout.ypay_view_card_input_collapsed_card_number)
    }

    /**
     * The system's long animation time in milliseconds, converted to Long for
     * runLayoutChangesAnimation.
     */
    private val animationDuration =
        resources.getInteger(android.R.integer.config_longAnimTime).toLong()

    /**
     * Kept so that expandCardNumber can show the icon again after a collapse has hidden it.
     */
    private var isScanAvailable = false

    init {
        // The icon stays hidden until updateScanAction reports that scanning is available.
        binding.ypayNfcIcon.isVisible = false
    }

    fun updateScanAction(isAvailable: Boolean, onScanAction: (() -> Unit)?) {
        // For example, if scanning becomes available while the number is collapsed, the icon stays
        // hidden now but the stored flag lets a later expand show it.
        binding.ypayNfcIcon.isVisible = isAvailable && isExpandedNumber
        isScanAvailable = isAvailable
        // Each call replaces the previous listener. A null onScanAction makes the click do
        // nothing.
        binding.ypayNfcIcon.setOnAwaitClickListener(NFC_BUTTON_CLICK_AWAIT_IN_MILLIS) {
            onScanAction?.invoke()
        }
    }

    fun setLocked(isLocked: Boolean) = binding.run {
        ypayCardBindingLayout.setLocked(isLocked)
        cardNumberInput.setLocked(isLocked)
        cardCvvInput.setLocked(isLocked)
        cardExpirationDateInput.setLocked(isLocked)
    }


    internal fun setSecurityCodeType(@StringRes codeType: Int) =
        cardCvvInput.setSecurityCodeType(codeType)

    /**
     * The same callback is used for Next on all three fields. Passing null leaves listeners that
     * still consume the action but do nothing.
     */
    internal fun updateEditorActions(commonAction: (() -> Unit)?) = setEditorActions(
        onCardEditDone = commonAction,
        onExpirationDateEditDone = commonAction,
        onCvvEditDone = commonAction,
    )

    internal fun switchToCardNumber() {
        // The guard makes repeated calls no-ops, so the layout change and its animation do not run
        // again.
        if (isExpandedNumber) return
        isExpandedNumber = true
        expandCardNumber()
    }

    internal fun switchToCardDetails() {
        if (!isExpandedNumber) return
        isExpandedNumber = false
        collapseCardNumber()
    }

    internal fun updateCardNumberInput(details: CardInputDetails) {
        // Only the last four digits are kept. For example, 4111111111111111 becomes 1111, and a
        // shorter number is used whole.
        val cardNumberTail = "%s"
            .format(details.cardNumberField.cardNumber.value.takeLast(4))

        cardNumberInput.setTextFieldValueMasked(cardNumberTail)
        cardNumberInput.moveCursor()
        cardNumberInput.updateCardTypeView(details.networkImageRes)
    }

    /**
     * Switches between the plain and masked number text views. Any other TextState leaves
     * visibility as it is.
     */
    internal fun updateCardNumberTextState(state: TextState) = when (state) {
        TextState.REGULAR -> {
            cardNumberInput.binding.ypayPanInputText.show()
            cardNumberInput.binding.ypayPanInputTextMasked.hide()
        }
        TextState.MASKED -> {
            cardNumberInput.binding.ypayPanInputText.hide()
            cardNumberInput.binding.ypayPanInputTextMasked.show()
        }
        else -> {
            /* ignore */
        }
    }

    internal fun gainFocusExpirationDate() {
        cardExpirationDateInput.gainFocus()
    }

    internal fun gainFocusCvv() {
        cardCvvInput.gainFocus()
    }

    internal fun gainFocusNumber() {
        cardNumberInput.gainFocus()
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

    private fun expandCardNumber() {
        expandedConstrainSet.applyTo(binding.root)
        // The icon returns only if scanning was reported available.
        binding.ypayNfcIcon.isVisible = isScanAvailable
        binding.root.runLayoutChangesAnimation(animationDuration)
    }

    private fun collapseCardNumber() {
        collapsedCardInput.applyTo(binding.root)
        // The collapsed arrangement always hides the icon, whatever scan availability is.
        binding.ypayNfcIcon.isVisible = false
        binding.root.runLayoutChangesAnimation(animationDuration)
    }

    /**
     * Only IME_ACTION_NEXT runs the callback. Returning true marks every action as handled, so
     * other actions are consumed too.
     */
    private fun createNextActionListener(action: (() -> Unit)?) =
        TextView.OnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> action?.invoke()
            }
            true
        }

    private companion object {
        /**
         * Time before [binding.ypayNfcIcon] click awaiting.
         */
        const val NFC_BUTTON_CLICK_AWAIT_IN_MILLIS: Long = 1000
    }
}
