/*
 * A FrameLayout that inflates a bottom bar layout and exposes its main button. Callers set the
 * button's state, title and click handler one at a time or together through updateButton. The
 * title lives in the button's state object instead of a field of its own.
 */
package com.yandex.pay.inapps.base.presentation.views.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.yandex.pay.inapps.base.databinding.YpayViewBottomBarBinding
import com.yandex.pay.inapps.core.design.extensions.setAccessibilityNodeClass
import com.yandex.pay.inapps.core.widgets.buttons.MainButtonStateView

internal class ButtonBottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = YpayViewBottomBarBinding.inflate(LayoutInflater.from(context), this, true)

    var onMainButtonClick: (() -> Unit)? = null

    init {
        // The listener reads onMainButtonClick at click time, so reassigning the property takes
        // effect without re-registering; while it is null, clicks do nothing.
        binding.ypayButton.setOnClickListener {
            onMainButtonClick?.invoke()
        }
        binding.ypayButton.setAccessibilityNodeClass(Button::class.java)
    }

    fun updateButtonState(state: MainButtonStateView.State) {
        binding.ypayButton.updateState(state)
    }

    /**
     * Applies the state first, then writes the title over it through mainButtonTitle, and finally
     * replaces the click handler; passing null disables click handling.
     */
    fun updateButton(state: MainButtonStateView.State, title: String, onClick: (() -> Unit)?) {
        binding.ypayButton.updateState(state)
        mainButtonTitle = title
        onMainButtonClick = onClick
    }

    /**
     * Reading returns state.titleText; writing replaces the button's state with a copy that
     * carries the new title.
     */
    var mainButtonTitle: String
        get() = binding.ypayButton.state.titleText
        set(value) {
            binding.ypayButton.state = binding.ypayButton.state.copy(titleText = value)
        }

}
