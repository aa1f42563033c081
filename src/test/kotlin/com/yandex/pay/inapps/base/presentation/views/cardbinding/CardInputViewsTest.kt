/*
 * Checks the card input views under Robolectric by typing into their EditTexts and calling their
 * update and render methods. It covers input filters on the expiry and security-code fields, how
 * the number field replaces text and places the cursor, the switch between the number step and the
 * details step, which editor action reaches the shared callback, and how CardInputViewV2 renders
 * enabled and disabled states. Each test builds its own view from a Material-themed context and
 * then reads the child views through their bindings.
 */
package com.yandex.pay.inapps.base.presentation.views.cardbinding

import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardInputDetails
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardNumber
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardNumberField
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.Cvv
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CvvField
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.ExpiryDate
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.ExpiryDateField
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.TextState
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.ValidationStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.yandex.pay.inapps.core.design.R as DesignR

@RunWith(RobolectricTestRunner::class)
class CardInputViewsTest {

    /**
     * Wraps the application in a Material Components light theme so the card views inflate with
     * its theme attributes.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
    )

    /** Types [keys] one by one at the end of the field, as a keyboard does. */
    private fun EditText.type(keys: String) = keys.forEach { text.append(it.toString()) }

    @Test
    fun `the expiry date takes only digits and the slash, at most MM-YY`() {
        // The filters are installed only by setInputFilters, so it must run before typing. In
        // "1a2/3456" the letter is dropped and the slash is kept, and input stops at five
        // characters, which leaves "12/34".
        val date = ExpirationDateInput(context).apply { setInputFilters() }
        date.binding.ypayExpirationDateInputText.apply {
            type("1a2/3456")
            assertEquals("12/34", text.toString())
        }
    }

    @Test
    fun `the security code takes at most four digits`() {
        // updateLengthFilter sets the length limit; of "12345" only the first four digits are
        // kept.
        val cvv = CvvInput(context).apply { updateLengthFilter() }
        cvv.binding.ypayCvnInputText.apply {
            type("12345")
            assertEquals("1234", text.toString())
        }
    }

    @Test
    fun `a field takes new text through its watchers with the cursor at the end and leaves equal text alone`() {
        val number = CardNumberInput(context)
        val edit = number.binding.ypayPanInputText
        val changes = mutableListOf<String>()
        // The watcher is added after the view is built, so it records only the changes that
        // setCardNumberIfNew makes in this test.
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) { changes += s.toString() }
        })

        // The first call changes the text, so the watcher sees one change. Moving the cursor to 2
        // and sending the same text again must cause no second change and must leave the cursor at
        // 2.
        number.setCardNumberIfNew("4111 1111")
        edit.setSelection(2)
        number.setCardNumberIfNew("4111 1111")

        assertEquals(listOf("4111 1111"), changes)
        assertEquals(2, edit.selectionStart)
        // A different text is applied and the cursor goes to its end; "4111 1112" has nine
        // characters, so the cursor is at 9.
        number.setCardNumberIfNew("4111 1112")
        assertEquals(9, edit.selectionStart)
    }

    @Test
    fun `on the details step the number shows its last four digits and the scan icon hides until the number is back`() {
        val view = CardInputView(context)
        val nfcIcon = view.findViewById<View>(com.yandex.pay.inapps.base.R.id.ypayNfcIcon)!!
        // Making scanning available shows the NFC icon on the number step.
        view.updateScanAction(isAvailable = true) {}
        assertEquals(View.VISIBLE, nfcIcon.visibility)

        // Only the number field carries a value here; expiry and security code are empty, and 0 is
        // passed for both resource ids.
        view.updateCardNumberInput(
            CardInputDetails(
                CardNumberField(CardNumber("4111111111111234"), false, ValidationStatus.Success),
                ExpiryDateField(ExpiryDate.Empty, false, ValidationStatus.Success),
                CvvField(Cvv(""), false, ValidationStatus.Success),
                networkImageRes = 0,
                securityCodeStringRes = 0,
            ),
        )
        view.updateCardNumberTextState(TextState.MASKED)
        // In masked mode on the details step the masked view shows the last four digits of
        // "4111111111111234", which is "1234", while the plain number field is gone.
        view.switchToCardDetails()

        with(view.cardNumberInput.binding) {
            assertEquals("1234", ypayPanInputTextMasked.text.toString())
            assertEquals(View.VISIBLE to View.GONE, ypayPanInputTextMasked.visibility to ypayPanInputText.visibility)
        }
        assertEquals(View.GONE, nfcIcon.visibility)
        // Going back to the number step shows the scan icon again.
        view.switchToCardNumber()
        assertEquals(View.VISIBLE, nfcIcon.visibility)
    }

    @Test
    fun `only the keyboard's next action runs the fields' callback`() {
        val view = CardInputView(context)
        var calls = 0
        // One callback is shared by the fields, and the counter records how often it runs.
        view.updateEditorActions { calls++ }

        // Done on the security-code field must not run the callback, while Next on the expiry
        // field must run it exactly once.
        view.cardCvvInput.binding.ypayCvnInputText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(0, calls)
        view.cardExpirationDateInput.binding.ypayExpirationDateInputText.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        assertEquals(1, calls)
    }

    @Test
    fun `a disabled form locks its fields and keeps their text, an enabled one shows the state and its errors`() {
        val view = CardInputViewV2(context)
        // Builds a state with the security code focused, a masked number and an invalid two-digit
        // code, starting from the default state.
        val default = CardInputViewV2.State.default()
        val typed = default.copy(
            focusedElement = CardInputViewV2.State.FocusedElement.Details.Cvv,
            numberInputState = default.numberInputState.copy(cardNumberMasked = "•• 1234"),
            cvvInputState = CardInputViewV2.State.CvvInputState("12", isValid = false),
        )
        val cvv = view.cardCvvInput.binding.ypayCvnInputText

        // The first render is disabled, so the security-code field must be locked and still hold
        // no text, since no enabled state has set any yet.
        view.render(typed.copy(isEnabled = false))
        assertFalse(cvv.isEnabled)
        assertEquals("", cvv.text.toString())

        // The enabled render fills the field with "12" and, because isValid is false, colors its
        // text with the negative color; the number shows in masked form with the plain field gone.
        view.render(typed)
        assertTrue(cvv.isEnabled)
        assertEquals("12", cvv.text.toString())
        assertEquals(context.getColor(DesignR.color.ypay_text_negative), cvv.currentTextColor)
        assertEquals("•• 1234", view.cardNumberInput.binding.ypayPanInputTextMasked.text.toString())
        assertEquals(View.GONE, view.cardNumberInput.binding.ypayPanInputText.visibility)
    }
}
