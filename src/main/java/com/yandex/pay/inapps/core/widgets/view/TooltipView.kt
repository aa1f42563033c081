/*
 * Places a tooltip bubble just below an anchor view and moves its pointer to the start, center or
 * end so that the pointer's middle sits under the anchor's horizontal center. Both setAnchor and
 * every onLayout pass call moveTooltipToAnchor, which turns the screen positions of the anchor and
 * the parent into x and y relative to the parent. Showing and hiding fade the alpha, and
 * canChangeVisibleState is cleared while a fade runs, so the other visibility calls are ignored
 * until it ends. Text and corner radius come from XML attributes or from the setters.
 */
package com.yandex.pay.inapps.core.widgets.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.yandex.pay.inapps.core.typography.R
import com.yandex.pay.inapps.core.widgets.R as WidgetsR
import com.yandex.pay.inapps.core.widgets.databinding.YpayViewTooltipBinding

/** Tooltip with anchor and pointer */
class TooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = YpayViewTooltipBinding.inflate(LayoutInflater.from(context), this)
    private var anchor: View? = null
    /**
     * Cleared when a fade starts and set back in its end listener; disappear, disappearWithAnim
     * and appearWithAnim do nothing while it is false.
     */
    private var canChangeVisibleState = false

    private val defaultTooltipRadius = resources.getDimensionPixelSize(R.dimen.ypay_tooltip_view_radius)
    private val tooltipPointerWidth = resources.getDimensionPixelSize(R.dimen.ypay_tooltip_view_pointer_width)
    private val horizontalPadding = resources.getDimensionPixelSize(R.dimen.ypay_tooltip_view_horizontal_padding)
    /**
     * Distance from the tooltip's outer edge to the middle of its pointer: padding, then the
     * rounded corner, then half the pointer. With radius 8, pointer 12 and padding 16 this is 8 +
     * 6 + 16 = 30.
     */
    private val offsetToMiddleOfPointer: Int
        get() = tooltipRadius + tooltipPointerWidth / 2 + horizontalPadding
    /**
     * Changed by setRadius; offsetToMiddleOfPointer reads it, so the radius also shifts where the
     * pointer is aimed.
     */
    private var tooltipRadius: Int = defaultTooltipRadius

    init {
        canChangeVisibleState = true
        orientation = VERTICAL
        binding.ypayTooltipText.text = extractText(attrs)
        // Falls back to defaultTooltipRadius when the attribute is absent.
        setRadius(extractRadius(attrs))
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
    }

    fun setText(@StringRes stringId: Int) {
        binding.ypayTooltipText.text = resources.getString(stringId)
    }

    fun setAnchor(view: View?) {
        this.anchor = view
        moveTooltipToAnchor()
    }

    fun setRadius(radius: Int) {
        // Only a GradientDrawable background gets rounded, but tooltipRadius is stored either way.
        tooltipRadius = radius
        (binding.ypayTooltipText.background as? GradientDrawable)?.cornerRadius = radius.toFloat()
    }

    fun disappear() {
        if (canChangeVisibleState) {
            visibility = GONE
        }
    }

    /**
     * Returns true only if a fade-out was started, and false when the view is already hidden or
     * another fade is running.
     */
    fun disappearWithAnim(): Boolean {
        return if (visibility == VISIBLE && canChangeVisibleState) {
            canChangeVisibleState = false
            animate()
                .alpha(0f)
                .setDuration(ALPHA_ANIM_TIME)
                .setOnAnimationEndListener {
                    canChangeVisibleState = true
                    this.visibility = GONE
                }
            true
        } else false
    }

    fun appearWithAnim() {
        if (anchor != null && visibility != VISIBLE && canChangeVisibleState) {
            anchor?.let {
                // Repositions before the fade-in so the first visible frame is already under the
                // anchor.
                moveTooltipToAnchor()
                canChangeVisibleState = false
                alpha = 0f
                visibility = VISIBLE
                isClickable = true
                animate()
                    .alpha(1f)
                    .setDuration(ALPHA_ANIM_TIME)
                    .setOnAnimationEndListener { canChangeVisibleState = true }
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Runs after every layout pass so the tooltip follows changes in the anchor's or the
        // parent's position and size.
        moveTooltipToAnchor()
    }

    private fun moveTooltipToAnchor() {
        val anchor = anchor
        // Returns early when there is no anchor or when the anchor's hierarchy is not in a layout
        // pass.
        if (anchor?.isInLayout != true) return

        val (anchorXOnScreen, anchorYOnScreen) = getViewLocationOnScreen(anchor)
        // The parent must be a View or this cast fails.
        val (layoutXOnScreen, layoutYOnScreen) = getViewLocationOnScreen(parent as View)
        // Anchor center in parent coordinates: anchor at screen x 100, width 40, parent at screen
        // x 20 gives 100 + 20 - 20 = 100.
        val targetXForPointer = anchorXOnScreen + anchor.width / 2f - layoutXOnScreen

        // Measures first so that measuredWidth, used by both the bounds and x, is current.
        measure(layoutParams.width, layoutParams.height)

        val params = layoutParams
        // With measuredWidth 200, padding 16 and parent width 400, the center range is 116..284. A
        // target of 100 gives TOP_START, 150 gives TOP_CENTER and 300 gives TOP_END. A negative
        // target also falls through to TOP_END.
        val pointerPosition = when {
            targetXForPointer in 0f..getMinTargetXForCenteringPointer() -> PointerPosition.TOP_START
            targetXForPointer in getMinTargetXForCenteringPointer()..getMaxTargetXForCenteringPointer() -> PointerPosition.TOP_CENTER
            else -> PointerPosition.TOP_END
        }
        updatePointerPosition(pointerPosition, targetXForPointer)
        // Top edge goes right under the anchor's bottom, in parent coordinates, plus any top
        // margin.
        y = (anchorYOnScreen + anchor.height).toFloat() - layoutYOnScreen +
            ((params as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        layoutParams = params
    }

    private fun updatePointerPosition(position: PointerPosition, targetXForPointer: Float) {
        when (position) {
            PointerPosition.TOP_START -> {
                updateGravity(Gravity.START)
                // Target 100 with offset 30 gives x 70, which puts the pointer's middle at 100.
                x = targetXForPointer - offsetToMiddleOfPointer
            }

            PointerPosition.TOP_CENTER -> {
                updateGravity(Gravity.CENTER_HORIZONTAL)
                // Target 150 with width 200 gives x 50, so the bubble is centered on the target.
                x = targetXForPointer - measuredWidth / 2f
            }

            PointerPosition.TOP_END -> {
                updateGravity(Gravity.END)
                // Target 300, width 200 and offset 30 give x 130. The pointer's middle is then at
                // 130 + 200 - 30 = 300.
                x = targetXForPointer - measuredWidth + offsetToMiddleOfPointer
            }
        }
    }

    private fun updateGravity(gravity: Int) {
        this.gravity = gravity
        // Keeps the content gravity and the pointer's foreground gravity the same.
        binding.ypayTooltipPointer.foregroundGravity = gravity
    }

    private fun getViewLocationOnScreen(view: View): Pair<Int, Int> {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[0] to location[1]
    }

    private fun getMinTargetXForCenteringPointer(): Float {
        return measuredWidth / 2f + horizontalPadding
    }

    private fun getMaxTargetXForCenteringPointer(): Float {
        // parent.width comes from the companion extension, which casts the parent to View.
        return parent.width - measuredWidth / 2f - horizontalPadding
    }

    private enum class PointerPosition {
        TOP_START,
        TOP_CENTER,
        TOP_END,
    }

    /**
     * setListener replaces any listener set earlier on this view's animator.
     */
    private fun ViewPropertyAnimator.setOnAnimationEndListener(onAnimationEnd: () -> Unit) {
        setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd()
                super.onAnimationEnd(animation)
            }

            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                onAnimationEnd()
                super.onAnimationEnd(animation, isReverse)
            }
        })
    }

    /**
     * Reads the TooltipView styleable, turns a missing text into an empty string and recycles the
     * array after reading.
     */
    private fun extractText(attrs: AttributeSet?): String {
        val tooltipAttributes: TypedArray =
            context.obtainStyledAttributes(attrs, WidgetsR.styleable.TooltipView, 0, 0)
        return tooltipAttributes.getString(WidgetsR.styleable.TooltipView_ypay_text).orEmpty()
            .also { tooltipAttributes.recycle() }
    }

    private fun extractRadius(attrs: AttributeSet?): Int {
        val tooltipAttributes: TypedArray =
            context.obtainStyledAttributes(attrs, WidgetsR.styleable.TooltipView, 0, 0)
        return tooltipAttributes.getDimensionPixelSize(
            WidgetsR.styleable.TooltipView_ypay_radius,
            defaultTooltipRadius
        ).also { tooltipAttributes.recycle() }
    }

    private companion object {
        /**
         * Fade duration in milliseconds for both appear and disappear.
         */
        @Deprecated("Use LiquidAnimationManager")
        const val ALPHA_ANIM_TIME = 400L

        /** Width of the parent, which is expected to be a [View] */
        val ViewParent.width get() = (this as View).width
    }
}
