/*
 * Draws an on/off switch as a ConstraintLayout holding a track view and a thumb view, both created
 * in code with generated ids. Every state change goes through refreshState, which the isChecked
 * setter, setEnabled and the end of init all call. It retints the track from the enabled and
 * checked flags, pins the thumb to the start or end edge with a ConstraintSet, then calls
 * runLayoutChangesAnimation with animationDuration.
 */
package com.yandex.pay.inapps.core.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.runLayoutChangesAnimation
import com.yandex.pay.inapps.core.typography.R as TypographyR

class YPaySwitch
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    // Child views
    private val thumbViewId = generateViewId()
    // The id is set at creation because refreshState builds constraints by id, and
    // ConstraintSet.clone needs every child to have an id.
    private val thumb = View(context).apply { id = thumbViewId }

    private val sceneViewId = generateViewId()
    private val scene = ConstraintLayout(context).apply { id = sceneViewId }

    private val trackViewId = generateViewId()
    private val track = View(context).apply { id = trackViewId }

    /**
     * Duration of the layout change animation.
     */
    var animationDuration = DEFAULT_ANIMATION_DURATION

    /**
     * Indicates whether the switch is turned on.
     */
    var isChecked = false
        set(value) {
            // The field is stored before refreshState runs because refreshState reads isChecked
            // for the color and the thumb side. There is no equality check, so assigning the same
            // value still reloads the track drawable and reapplies the constraints.
            field = value
            refreshState()
        }

    init {
        // Let children draw outside bounds
        clipChildren = false
        clipToOutline = false
        clipToPadding = false
        thumb.clipToOutline = false

        // Scene config
        scene.layoutParams = LayoutParams(
            resources.getDimensionPixelSize(TypographyR.dimen.ypay_switch_width),
            resources.getDimensionPixelSize(TypographyR.dimen.ypay_switch_height)
        )

        // Padding config
        val sidePadding =
            resources.getDimensionPixelSize(TypographyR.dimen.ypay_switch_padding_horizontal)
        val topPadding = resources.getDimensionPixelSize(TypographyR.dimen.ypay_switch_padding_vertical)
        setPadding(sidePadding, topPadding, sidePadding, topPadding)

        // Thumb config
        ContextCompat.getDrawable(context, R.drawable.ypay_bg_switch_track)?.also {
            // The thumb uses the same drawable resource as the track but is tinted only here, with
            // the handle color. Its color does not follow the checked or enabled state.
            DrawableCompat.setTint(
                DrawableCompat.wrap(it),
                ContextCompat.getColor(context, R.color.ypay_control_handle_default)
            )
            thumb.background = it
        }

        // View.elevation takes a float, so the ypay_grid_4 dimension in whole pixels is converted.
        thumb.elevation = resources.getDimensionPixelSize(TypographyR.dimen.ypay_grid_4).toFloat()

        // Add track and thumb
        val trackLayoutParams = LayoutParams(
            resources.getDimensionPixelSize(TypographyR.dimen.ypay_switch_track_width),
            resources.getDimensionPixelSize(TypographyR.dimen.ypay_switch_track_height)
        )
        // The track is added before the thumb, so the thumb comes later in drawing order as well
        // as having elevation.
        addView(track, trackLayoutParams)

        val thumbLayoutParams = LayoutParams(
            resources.getDimensionPixelSize(TypographyR.dimen.ypay_switch_thumb_size),
            resources.getDimensionPixelSize(TypographyR.dimen.ypay_switch_thumb_size)
        )
        addView(thumb, thumbLayoutParams)

        // This runs only after both children are added, because cloning and connecting by id needs
        // the track and thumb to be children. With isChecked false, the thumb starts at the start
        // edge.
        refreshState()
    }

    override fun setEnabled(enabled: Boolean) {
        // super runs first, so isEnabled already holds the new value when refreshState picks the
        // track color.
        super.setEnabled(enabled)
        refreshState()
    }

    private fun refreshState() {
        // Enabled and checked gives the active dark color, and enabled and unchecked gives the
        // default color. A disabled switch gets the disabled color whether checked or not, so only
        // the thumb position shows its checked state.
        val colorRes = when {
            isEnabled && isChecked -> {
                R.color.ypay_control_active_dark
            }
            isEnabled && !isChecked -> {
                R.color.ypay_control_default
            }
            else -> {
                R.color.ypay_control_active_dark_disabled
            }
        }
        // A new drawable is loaded and mutated each time so the tint is not shared with the thumb's
        // background.
        ContextCompat.getDrawable(context, R.drawable.ypay_bg_switch_track)?.mutate()?.also {
            DrawableCompat.setTint(DrawableCompat.wrap(it), ContextCompat.getColor(context, colorRes))
            track.background = it
        }

        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        // Track is attached to all sides of the parent
        constraintSet.connect(trackViewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(trackViewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(trackViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(trackViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        // Thumb constraints: vertical fixed
        // horizontal side depends on the checked state
        if (isChecked) {
            // The opposite side must be cleared because the cloned set still holds the previous
            // state's connection. With both sides connected, the thumb would be centered instead
            // of pinned to one edge.
            constraintSet.clear(thumbViewId, ConstraintSet.START)
            constraintSet.connect(thumbViewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.connect(thumbViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(thumbViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        } else {
            constraintSet.clear(thumbViewId, ConstraintSet.END)
            constraintSet.connect(thumbViewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(thumbViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(thumbViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }

        // animationDuration is read at each call, so changing it affects only later state changes.
        constraintSet.applyTo(this)
        runLayoutChangesAnimation(animationDuration)
    }

    private companion object {
        /**
         * Starting value of animationDuration until a caller assigns another.
         */
        private const val DEFAULT_ANIMATION_DURATION = 300L
    }
}
