package com.yandex.pay.inapps.base.presentation.views.cardbinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.annotation.DrawableRes
import com.yandex.pay.inapps.base.databinding.YpayViewPanInputBinding
import com.yandex.pay.inapps.core.design.extensions.setCompoundDrawable

/**
 * The card number field: the number as typed, grouped by the formatter behind the fragment's
 * watcher, and a masked text shown instead of it once the number is collapsed.
 */
class CardNumberInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CardFieldInput(context, attrs) {

    val binding: YpayViewPanInputBinding = YpayViewPanInputBinding.inflate(LayoutInflater.from(context), this)

    override val inputText: EditText get() = binding.ypayPanInputText

    fun setCardNumberIfNew(cardNumber: String) = setTextIfNew(cardNumber)

    fun setTextFieldValueMasked(value: String) {
        binding.ypayPanInputTextMasked.text = value
    }

    fun moveCursor() {
        binding.ypayPanInputText.setSelection(binding.ypayPanInputText.length())
    }

    /**
     * The network's image is drawn at the end of both texts; 0 removes it.
     */
    fun updateCardTypeView(@DrawableRes imageRes: Int) {
        binding.ypayPanInputText.setCompoundDrawable(drawableRight = imageRes)
        binding.ypayPanInputTextMasked.setCompoundDrawable(drawableRight = imageRes)
    }
}
