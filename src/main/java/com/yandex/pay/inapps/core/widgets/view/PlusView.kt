/*
 * Banner that shows the user's Plus points. Assigning state stores the value and re-renders at
 * once. The display state picks the text and which of the title and "why" rows are visible. The
 * NO_LIMIT state, and zero points in the points and almost-limit states, hide the whole view. The
 * limit-reached and after-trial states show the view but hide both rows.
 */
package com.yandex.pay.inapps.core.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.yandex.pay.inapps.core.strings.R
import com.yandex.pay.inapps.core.widgets.databinding.YpayViewBasementPlusBinding

/**
 * Плашка с количеством набранных баллов пользователем.
 */
internal class PlusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = YpayViewBasementPlusBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Render runs only from this setter, so the inflated layout stays as it is until the first
     * assignment.
     */
    var state: PlusStateView = PlusStateView.DEFAULT_STATE
        set(value) {
            field = value
            render(value)
        }

    /**
     * Used as an expression, this when must cover every State value, so adding one to the enum
     * requires a new branch here.
     */
    private fun render(state: PlusStateView) = when (state.viewState) {
        PlusStateView.State.PLUS_POINTS -> showPlusPoints(state.points)
        PlusStateView.State.ALMOST_LIMIT -> showAlmostLimit(state.points)
        PlusStateView.State.LIMIT_REACHED -> showLimitReached()
        PlusStateView.State.NO_LIMIT -> showNoLimit()
        PlusStateView.State.PLUS_AFTER_TRIAL -> showPlusAfterTrial(state.points)
    }

    private fun showLimitReached() {
        // Each show method sets the view's own visibility back to VISIBLE, because an earlier
        // NO_LIMIT render may have hidden it.
        visibility = VISIBLE
        binding.ypayPlusPointsReturn.text = context.getString(R.string.ypay_payment_plus_points_limit_reached)
        binding.ypayTitleReturn.visibility = GONE
        binding.ypayPlusPointReturnWhy.visibility = GONE
    }

    private fun showAlmostLimit(points: Int) {
        if (points == 0) {
            showNoLimit()
        } else {
            visibility = VISIBLE
            // Uses the same plural phrase as plain points, with a trailing period added. This is
            // the only state that shows the "why" row.
            binding.ypayPlusPointsReturn.text = String.format(
                "%s.",
                resources.getQuantityString(R.plurals.ypay_plus_points, points, points),
            )
            binding.ypayTitleReturn.visibility = VISIBLE
            binding.ypayPlusPointReturnWhy.visibility = VISIBLE
        }
    }

    private fun showPlusPoints(points: Int) {
        if (points == 0) {
            showNoLimit()
        } else {
            visibility = VISIBLE
            binding.ypayPlusPointsReturn.text = resources.getQuantityString(R.plurals.ypay_plus_points, points, points)
            binding.ypayTitleReturn.visibility = VISIBLE
            binding.ypayPlusPointReturnWhy.visibility = GONE
        }
    }

    private fun showPlusAfterTrial(points: Int) {
        visibility = VISIBLE
        // Points go in as plain text with no plural handling. Unlike the other point states, zero
        // points still shows the view here.
        binding.ypayPlusPointsReturn.text =
            resources.getString(R.string.ypay_cashback_plus_only, points.toString())
        binding.ypayTitleReturn.visibility = GONE
        binding.ypayPlusPointReturnWhy.visibility = GONE
    }

    /**
     * Only the outer visibility changes; the texts and row visibility from the last render remain
     * until the next show.
     */
    private fun showNoLimit() {
        visibility = GONE
    }
}
