/*
 * Checkbox built on a ConstraintLayout that shows its state only through its background drawable.
 * Each assignment to isChecked swaps in the checked or unchecked drawable and then stores the
 * value.
 */
package com.yandex.pay.inapps.core.widgets.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable
import com.yandex.pay.inapps.core.widgets.R as WidgetsR

/**
 * View that represents checkbox (using `ConstraintLayout`)
 */
class YPayCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /** Holds actual checking state. */
    @Volatile
    var isChecked: Boolean = false
        /** Set visual state of checkbox and hold it inside of [isChecked] field */
        set(value) {
            // Assigning the same value again still reloads the drawable. The background changes
            // before field is written.
            background = if (value) {
                context.getCompatDrawable(WidgetsR.drawable.ypay_bg_checkbox_checked)
            } else {
                context.getCompatDrawable(WidgetsR.drawable.ypay_bg_checkbox_unchecked)
            }
            field = value
        }

    init {
        // isChecked starts false, but this track drawable, not the unchecked one, stays visible
        // until isChecked is first assigned.
        background = context.getCompatDrawable(R.drawable.ypay_bg_switch_track)
    }
}
