/*
 * Inflates the trial-offer layout into this LinearLayout. Callers set the point count and the
 * enabled flag, mark whether the trial choice is editable, and read the user's consent back from
 * the toggle.
 */
package com.yandex.pay.inapps.core.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.yandex.pay.inapps.core.strings.R
import com.yandex.pay.inapps.core.widgets.databinding.YpayViewTrialPlusBinding

/**
 * Плашка с предложением подключить Плюс с триалом.
 */
class PlusTrialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: YpayViewTrialPlusBinding =
        YpayViewTrialPlusBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * While this is false, getTrialStatus returns null whatever the toggle shows, so the caller
     * can tell "no choice offered" from "declined".
     */
    private var trialEditable = false

    /**
     * Passes the enabled flag on to the toggle and the inflated root, so they stop or resume
     * taking input together with this view.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.trialToggle.isEnabled = enabled
        binding.root.isEnabled = enabled
    }

    fun setPoints(points: Int) {
        // The count goes in as plain text with no plural forms, for example 150 becomes "150".
        binding.ypayPlusPointsReturn.text = resources.getString(R.string.ypay_get_plus_points, points.toString())
    }

    fun setTrialEditable(editable: Boolean) {
        this.trialEditable = editable
    }

    /**
     * Возвращает статус согласие юзера на активацию триал периода.
     */
    fun getTrialStatus(): Boolean? = if (trialEditable) binding.trialToggle.isChecked else null
}
