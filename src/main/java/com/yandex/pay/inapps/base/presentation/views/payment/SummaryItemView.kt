package com.yandex.pay.inapps.base.presentation.views.payment

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.yandex.pay.inapps.base.databinding.YpayViewSummaryBinding
import com.yandex.pay.inapps.core.design.animations.hideAnimated
import com.yandex.pay.inapps.core.design.animations.showAnimated
import com.yandex.pay.inapps.core.design.extensions.currentLocale
import com.yandex.pay.inapps.core.design.extensions.hide
import com.yandex.pay.inapps.core.strings.R
import java.util.Currency

internal class SummaryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    /**
     * Passing this as parent attaches the inflated layout directly to this ConstraintLayout.
     */
    private val binding: YpayViewSummaryBinding = YpayViewSummaryBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    @Volatile
    var state: SummaryItemStateView = SummaryItemStateView.DEFAULT_STATE
        set(value) {
            field = value
            // Renders on every assignment, even when the new state equals the old one.
            render(value)
        }

    /**
     * Render the view with the provided [SummaryItemStateView].
     *
     * @param summaryItemStateView The view state representing the summary item state.
     */
    private fun render(summaryItemStateView: SummaryItemStateView) {
        when (summaryItemStateView.summaryState) {
            SummaryItemStateView.State.LOADING -> {
                // Alpha 0 rather than GONE keeps the views laid out, so the view keeps its size
                // while loading.
                binding.ypayTotal.alpha = 0.0f
                binding.ypayContainerLabel.alpha = 0.0f
                // Shown again in NORMAL only when countProducts is above zero.
                binding.ypayCardItemAccessoryImage.hide()
            }

            SummaryItemStateView.State.NORMAL -> {
                updateLabel(summaryItemStateView)
                updateTotal(summaryItemStateView)
            }

            else -> {}
        }
    }

    /**
     * Update the label text and visibility based on the [state].
     * If a discount is applied, displays the crossed-out original price and the split discount view.
     * If no discount is applied, hides the split discount view and the original price.
     *
     * @param state The view state representing the summary item state.
     */
    private fun updateLabel(state: SummaryItemStateView) {
        with(binding) {
            ypayContainerLabel.showAnimated()
            // With a null selectedDiscountType the lookup yields null, so the no-discount branch
            // runs.
            val discount = state.discountsMap[state.selectedDiscountType]
            if (discount != null) {
                ypaySummaryViewSplitDiscount.updateState {
                    copy(discount = discount.discount)
                }
                ypaySummaryViewSplitDiscount.showAnimated()
                yPaySummaryTextDiscountedSum.apply {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    text = state.orderSum.toFormatted(
                        context.currentLocale,
                        Currency.getInstance(state.currencyCode.toString())
                    )
                    visibility = VISIBLE
                }
                yPaySummaryViewDot2.visibility = VISIBLE
            } else {
                yPaySummaryTextDiscountedSum.visibility = GONE
                yPaySummaryViewDot2.visibility = GONE
                ypaySummaryViewSplitDiscount.hideAnimated()
            }
            if (state.merchantName != null) {
                ypayTitleMerchant.visibility = VISIBLE
                ypayTitleDot.visibility = VISIBLE
                ypayTitleMerchant.text = state.merchantName
            } else {
                ypayTitleMerchant.visibility = GONE
                ypayTitleDot.visibility = GONE
                ypayTitleMerchant.text = ""
            }
            // Runs after the merchant block, so a zero count hides ypayTitleDot even when a
            // merchant name is shown.
            if (state.countProducts > 0) {
                ypayTitleCountProducts.text =
                    resources.getQuantityString(
                        R.plurals.ypay_products,
                        state.countProducts,
                        state.countProducts
                    )
                ypayTitleCountProducts.visibility = VISIBLE
                ypayCardItemAccessoryImage.visibility = VISIBLE
            } else {
                ypayTitleDot.visibility = GONE
                ypayTitleCountProducts.text = ""
                ypayTitleCountProducts.visibility = GONE
                ypayCardItemAccessoryImage.visibility = GONE
            }
            // Only set in NORMAL; LOADING leaves the enabled state as it was.
            isEnabled = state.isClickable
        }
    }

    /**
     * Update the total text and visibility based on the [state].
     * If a discount is applied, displays the discounted total.
     * If no discount is applied, shows only the original total.
     *
     * @param state The view state representing the summary item state.
     */
    private fun updateTotal(state: SummaryItemStateView) {
        with(binding.ypayTotal) {
            showAnimated()
            val discount = state.discountsMap[state.selectedDiscountType]
            // With orderSum 1000 and discountedOrderSum 900, this shows 900 while the label shows
            // 1000 struck through.
            val totalSum = discount?.discountedOrderSum ?: state.orderSum
            text = totalSum.toFormatted(
                this@SummaryItemView.context.currentLocale,
                Currency.getInstance(state.currencyCode.toString())
            )
        }
    }
}
