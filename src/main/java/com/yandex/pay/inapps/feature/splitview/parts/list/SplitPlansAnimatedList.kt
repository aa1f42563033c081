/*
 * Builds the rows of an animated list of split plans, one SplitPlanItemView per item state, each
 * as wide as the list and as tall as its content. Callers register plan selection and hint click
 * handlers, which the rows call back into.
 */
package com.yandex.pay.inapps.feature.splitview.parts.list

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import com.yandex.pay.inapps.feature.splitview.anim.AnimatedConstraintLayout
import com.yandex.pay.inapps.feature.splitview.anim.AnimatedListLayout
import com.yandex.pay.inapps.feature.splitview.model.SplitPlan
import com.yandex.pay.inapps.feature.splitview.parts.item.SplitPlanItemState
import com.yandex.pay.inapps.feature.splitview.parts.item.SplitPlanItemView

internal class SplitPlansAnimatedList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
): AnimatedListLayout<SplitPlanItemState>(context, attrs, defStyleAttr) {

    private var changeCurrentPlanHandler: ((SplitPlan) -> Unit)? = null
    /**
     * Defaults to a no-op, so rows built before setup ignore hint clicks.
     */
    private var paymentIncreasedHintClickHandler: () -> Unit = {}

    fun setupPlanChangingHandler(handler: ((SplitPlan) -> Unit)?) {
        changeCurrentPlanHandler = handler
    }

    fun setupPaymentIncreasedHintClickHandler(handler: () -> Unit) {
        paymentIncreasedHintClickHandler = handler
    }

    /**
     * The hint handler is copied into the row when the row is built, so a later setup call does
     * not reach rows that already exist. Plan selection reads the field at click time, so it
     * follows later changes and does nothing while the field is null.
     */
    override fun createItemView(state: SplitPlanItemState): AnimatedConstraintLayout<SplitPlanItemState>
        = SplitPlanItemView(
            context = context,
            onPaymentIncreasedHintClick = paymentIncreasedHintClickHandler,
            onPlanSelect = { changeCurrentPlanHandler?.invoke(it) }
        ).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }

}
