package com.yandex.pay.inapps.base.presentation.views.cardbinding

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.annotation.StringRes
import com.yandex.pay.inapps.base.databinding.YpayViewCvnInputBinding

/**
 * The security code field; its label names the code as the card's network does (CVV, CVC…).
 */
class CvvInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CardFieldInput(context, attrs) {

    val binding: YpayViewCvnInputBinding = YpayViewCvnInputBinding.inflate(LayoutInflater.from(context), this)

    override val inputText: EditText get() = binding.ypayCvnInputText

    fun setSecurityCodeType(@StringRes codeType: Int) {
        binding.ypayCvnInputLabel.setText(codeType)
    }

    /**
     * Room for the longest code a network uses; the validator checks the network's own length.
     */
    fun updateLengthFilter() {
        inputText.filters = arrayOf(InputFilter.LengthFilter(MAX_CVV_LENGTH))
    }

    private companion object {
        const val MAX_CVV_LENGTH = 4
    }
}
