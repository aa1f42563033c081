/*
 * Shows the result of a split payment: the title reads as a preliminary schedule when isPrepayment
 * is true and as the result title otherwise, and the plan goes to the progress view with each
 * payment's status rewritten by its position. render is the only entry point, and it does not read
 * the statuses that arrive with the plan.
 */
package com.yandex.pay.inapps.feature.splitview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.yandex.pay.inapps.core.strings.R
import com.yandex.pay.inapps.feature.splitview.databinding.YpayViewSplitResultBinding
import com.yandex.pay.inapps.feature.splitview.model.SplitPayment
import com.yandex.pay.inapps.feature.splitview.model.SplitPlan
import com.yandex.pay.inapps.feature.splitview.model.SplitStatus
import java.util.Currency

public class SplitResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The generated binding inflates its layout with this view passed as the parent.
     */
    private val binding = YpayViewSplitResultBinding.inflate(LayoutInflater.from(context), this)

    internal fun render(
        plan: SplitPlan,
        splitCurrency: Currency,
        isPrepayment: Boolean,
    ) {
        binding.ypaySplitTitle.text = context.getString(
            if (isPrepayment) R.string.ypay_split_preliminary_schedule else R.string.ypay_split_result_title
        )
        binding.ypayProgressView.render(toFirstPaymentSuccessPlan(plan), splitCurrency, isPrepayment)
    }

    /**
     * Builds the shown plan through copy, so the caller's plan is not changed. Only the list index
     * decides the status: four payments become PAID, EXPECTED, COMING, COMING. A single payment
     * becomes PAID, and an empty list stays empty.
     */
    private fun toFirstPaymentSuccessPlan(plan: SplitPlan) = plan.copy(
        payments = plan.payments.mapIndexed { index, splitPayment: SplitPayment ->
            splitPayment.copy(
                status = when (index) {
                    0 -> SplitStatus.PAID
                    1 -> SplitStatus.EXPECTED
                    else -> SplitStatus.COMING
                }
            )
        }
    )
}
