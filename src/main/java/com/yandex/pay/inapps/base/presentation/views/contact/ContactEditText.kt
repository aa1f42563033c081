/*
 * A contact input field built on FrameLayout that shows a hint, an editable text, a clear button
 * and an error label, and moves the hint between two ConstraintSet layouts depending on whether
 * text is present. State comes in only through update(EditTextState), which stores it, syncs the
 * EditText and recomputes layout, clear-button visibility and error. User edits are not applied
 * locally; every text change is reported outward through fieldHandler. Focus changes replay the
 * stored state through update. Input type and hint are read once from XML attributes during init.
 */
package com.yandex.pay.inapps.base.presentation.views.contact

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.widget.TextViewCompat
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.databinding.YpayViewContactFieldInputEmptyBinding
import com.yandex.pay.inapps.base.utils.defaultPhoneMask
import com.yandex.pay.inapps.core.design.R.styleable
import com.yandex.pay.inapps.core.design.extensions.hide
import com.yandex.pay.inapps.core.design.extensions.setAccessibilityNodeClassInfo
import com.yandex.pay.inapps.core.design.extensions.show
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

internal class ContactEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflates the empty-state layout attached to this view, so the initial arrangement matches
     * emptyStateConstraintSet.
     */
    private val binding = YpayViewContactFieldInputEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both sets are cloned once from the two layouts; applying one to the root repositions the
     * same views without inflating again.
     */
    private val emptyStateConstraintSet = ConstraintSet().apply {
        clone(context, R.layout.ypay_view_contact_field_input_empty)
    }

    private val notEmptyStateConstraintSet = ConstraintSet().apply {
        clone(context, R.layout.ypay_view_contact_field_input_not_empty)
    }

    /**
     * Tracks focus of the inner EditText only; it is written by the focus listener and starts
     * false.
     */
    private var hasFocus: Boolean = false

    /**
     * Last state passed to update, kept so a focus change can re-apply it.
     */
    private var state = EditTextState(text = "")

    /**
     * Receives the text after every change, including setText calls from update and from the clear
     * button.
     */
    var fieldHandler: ((text: String) -> Unit)? = null

    // Switches the keyboard action between "done" and "next"
    var isDoneAction: Boolean = false
        set(value) {
            // IME_FLAG_NO_EXTRACT_UI is kept in both branches so the fullscreen extract editor
            // stays off.
            field = value
            if (value) {
                binding.ypayInputText.imeOptions = EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_EXTRACT_UI
            } else {
                binding.ypayInputText.imeOptions = EditorInfo.IME_ACTION_NEXT or EditorInfo.IME_FLAG_NO_EXTRACT_UI
            }
        }

    init {
        setupInputType(attrs)
        setupHint(attrs)
        setupViews()
    }

    /**
     * Puts the cursor at the end of the current text, then asks the input method to show the
     * keyboard implicitly.
     */
    private fun setFocused() {
        binding.ypayInputText.apply {
            requestFocus()
            setSelection(text.length)
        }
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.ypayInputText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun update(state: EditTextState) {
        // Skipping setText when the text is equal avoids resetting the cursor and firing the
        // watcher, which would call fieldHandler again.
        if (state.text != binding.ypayInputText.text.toString()) {
            binding.ypayInputText.setText(state.text)
        }
        this.state = state
        handleTextChanges(state.text, state.errorState)
    }

    /**
     * Layout follows emptiness only: non-empty text gets the not-empty ConstraintSet with the
     * small hint, while empty text gets the empty set with the large hint. The clear button needs
     * both text and focus; for example "a" without focus shows the small hint with the clear
     * button hidden.
     */
    private fun handleTextChanges(text: String, errorState: ErrorState) {
        if (text.isNotEmpty()) {
            setupNotFocusedMode()
        } else {
            setupFocusedMode()
        }

        if (text.isNotEmpty() && hasFocus) {
            setupNotEmptyMode()
        } else {
            setupEmptyMode()
        }

        setupErrorState(errorState)
        val transition: Transition = AutoTransition().apply {
            duration = LAYOUT_UPDATE_ANIMATION_DURATION
        }
        TransitionManager.beginDelayedTransition(binding.contentRoot, transition)
    }

    private fun setupViews() = with(binding) {
        root.setOnClickListener {
            setFocused()
        }

        ypayClearIndicator.setOnClickListener {
            // Goes through the watcher, so fieldHandler gets an empty string; the layout changes
            // only when update is called again.
            ypayInputText.setText("")
        }

        ypayInputHint.setOnClickListener {
            setFocused()
        }

        // Drops the click action and clickable flag for accessibility only, so the hint is not
        // announced as a button while taps still focus the field.
        ypayInputHint.setAccessibilityNodeClassInfo {
            it.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)

            it.isClickable = false
        }

        // Re-running update with the stored state is what shows or hides the clear button when
        // focus moves.
        ypayInputText.setOnFocusChangeListener { view, hasFocus ->
            this@ContactEditText.hasFocus = hasFocus
            update(state)
        }
        ypayInputText.clearAnimation()
        // Default is "next"; the isDoneAction setter is not run during init.
        ypayInputText.imeOptions = EditorInfo.IME_ACTION_NEXT or EditorInfo.IME_FLAG_NO_EXTRACT_UI

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                fieldHandler?.invoke(s.toString())
            }
        }

        ypayInputText.addTextChangedListener(watcher)
    }

    private fun setupEmptyMode() {
        binding.ypayClearIndicator.hide()
    }

    private fun setupNotEmptyMode() {
        binding.ypayClearIndicator.show()
    }

    private fun setupFocusedMode() {
        emptyStateConstraintSet.applyTo(binding.root)
        TextViewCompat.setTextAppearance(
            binding.ypayInputHint,
            com.yandex.pay.inapps.core.typography.R.style.YPayTextAppearance_Text_M_Secondary
        )
    }

    private fun setupNotFocusedMode() {
        notEmptyStateConstraintSet.applyTo(binding.root)
        TextViewCompat.setTextAppearance(
            binding.ypayInputHint,
            com.yandex.pay.inapps.core.typography.R.style.YPayTextAppearance_Text_S_Secondary
        )
    }

    /**
     * Valid hides the label and clears its text; Error shows the description.
     */
    private fun setupErrorState(errorState: ErrorState) {
        if (errorState is ErrorState.Error) {
            binding.ypayInputError.show()
            binding.ypayInputError.text = errorState.description
        } else if (errorState is ErrorState.Valid) {
            binding.ypayInputError.hide()
            binding.ypayInputError.text = ""
        }
    }

    private fun setupInputType(attrs: AttributeSet?) {
        when (extractInputType(attrs)) {
            EditTextInputType.TEXT -> binding.ypayInputText.inputType =
                InputType.TYPE_CLASS_TEXT
            EditTextInputType.PHONE -> {
                binding.ypayInputText.inputType =
                    InputType.TYPE_CLASS_PHONE
                val mask = defaultPhoneMask()
                val watcher = MaskFormatWatcher(mask)
                watcher.installOn(binding.ypayInputText)
            }
            EditTextInputType.EMAIL -> binding.ypayInputText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
    }

    private fun setupHint(attrs: AttributeSet?) {
        // The TypedArray is recycled in finally even if reading fails; a missing attribute yields
        // null.
        val hint = context.obtainStyledAttributes(attrs, styleable.ContactEditText, 0, 0).run {
            try {
                getString(styleable.ContactEditText_ypay_contact_edit_text_hint)
            } finally {
                recycle()
            }
        }

        // A null hint becomes an empty string for both the text and the content description.
        binding.ypayInputHint.text = hint ?: ""
        binding.ypayInputHint.contentDescription = hint ?: ""
    }

    /**
     * The attribute value is used as an index into the enum order: 0 gives TEXT, 1 gives PHONE, 2
     * gives EMAIL. A missing attribute gives 0, and an out-of-range value such as 5 falls back to
     * TEXT.
     */
    private fun extractInputType(attrs: AttributeSet?): EditTextInputType {
        val inputTypeIndex = context.obtainStyledAttributes(attrs, styleable.ContactEditText, 0, 0).run {
            try {
                getInt(styleable.ContactEditText_ypay_contact_edit_text_input_type, 0)
            } finally {
                recycle()
            }
        }
        return EditTextInputType.values().getOrNull(inputTypeIndex) ?: EditTextInputType.TEXT
    }

    /**
     * The error state defaults to Valid, so passing only the text hides the error label.
     */
    internal data class EditTextState(
        val text: String,
        val errorState: ErrorState = ErrorState.Valid
    )

    sealed interface ErrorState {
        object Valid : ErrorState
        data class Error(val description: String) : ErrorState
    }

    enum class EditTextInputType {
        TEXT, PHONE, EMAIL
    }

    private companion object {
        /**
         * Duration in milliseconds for the layout transition started in handleTextChanges.
         */
        private const val LAYOUT_UPDATE_ANIMATION_DURATION = 150L
    }
}
