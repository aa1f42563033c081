/*
 * Styles a SwitchCompat with its own thumb and track drawables, a fixed minimum width, and tint
 * lists chosen by checked and enabled state. The init block applies the drawables and sizes, then
 * calls setSwitchColors. setSwitchColors builds the track and thumb tint lists through
 * createColorStateList, which turns each SwitchColorState into one state row and one resolved
 * color.
 */
package com.yandex.pay.inapps.core.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.appcompat.widget.SwitchCompat
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.getColor
import kotlin.jvm.JvmOverloads

public class SwitchToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    init {
        setThumbResource(com.yandex.pay.inapps.core.widgets.R.drawable.ypay_bg_switch_thumb)
        setTrackResource(com.yandex.pay.inapps.core.widgets.R.drawable.ypay_bg_switch_track)
        // Turns off SwitchCompat's rule that the switch be at least twice the thumb width, so
        // switchMinWidth below sets the size.
        setEnforceSwitchWidth(false)
        thumbTextPadding = 0
        switchPadding = 0
        background = null
        switchMinWidth = resources.getDimensionPixelSize(
            com.yandex.pay.inapps.core.typography.R.dimen.ypay_switch_toggle_width
        )

        setSwitchColors()
    }

    private fun setSwitchColors() {
        val enabled = android.R.attr.state_enabled
        // A negated state attribute matches views that lack that state, so disabled means not
        // enabled and notChecked means not checked.
        val disabled = -android.R.attr.state_enabled
        val checked = android.R.attr.state_checked
        val notChecked = -android.R.attr.state_checked

        // The four rows cover every checked and enabled combination, so each state matches exactly
        // one color; for example, checked and disabled gives ypay_control_active_dark_disabled.
        trackTintList = createColorStateList(
            SwitchColorState(R.color.ypay_control_active_dark, checked, enabled),
            SwitchColorState(R.color.ypay_control_active_dark_disabled, checked, disabled),
            SwitchColorState(R.color.ypay_control_default, notChecked, enabled),
            SwitchColorState(R.color.ypay_control_default_disabled, notChecked, disabled)
        )

        // Checked does not change the thumb tint; only enabled versus disabled does.
        thumbTintList = createColorStateList(
            SwitchColorState(
                R.color.ypay_control_handle_default,
                checked,
                enabled
            ),
            SwitchColorState(
                R.color.ypay_control_handle_disabled,
                checked,
                disabled
            ),
            SwitchColorState(
                R.color.ypay_control_handle_default,
                notChecked,
                enabled
            ),
            SwitchColorState(
                R.color.ypay_control_handle_disabled,
                notChecked,
                disabled
            )
        )
    }

    private fun createColorStateList(vararg colorStates: SwitchColorState): ColorStateList {
        // These empty rows are placeholders, and the loop below replaces each one.
        val statesArray = Array(size = colorStates.size) {
            intArrayOf()
        }
        val colorsArray = IntArray(size = colorStates.size)

        colorStates.forEachIndexed { index, item ->
            statesArray[index] = intArrayOf(item.checkedAttributeState, item.enableAttributeState)
            colorsArray[index] = this.getColor(item.colorRes)
        }

        return ColorStateList(statesArray, colorsArray)
    }

    private class SwitchColorState(
        @ColorRes
        val colorRes: Int,
        @AttrRes
        val checkedAttributeState: Int,
        @AttrRes
        val enableAttributeState: Int
    )
}
