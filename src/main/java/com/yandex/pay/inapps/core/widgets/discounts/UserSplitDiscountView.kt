/*
 * Shows a split discount as a percentage label inside a frame layout. Callers pass a transform to
 * updateState, which stores the new immutable state and redraws at once. The view starts from the
 * default state, so it stays hidden until a non-zero discount arrives.
 */
package com.yandex.pay.inapps.core.widgets.discounts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.yandex.pay.inapps.core.strings.R
import com.yandex.pay.inapps.core.widgets.databinding.YpayViewUserSplitDiscountBinding
import java.math.BigDecimal

internal class UserSplitDiscountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = YpayViewUserSplitDiscountBinding.inflate(LayoutInflater.from(context), this, true)

    @Volatile
    private var state: UserSplitDiscountViewState = UserSplitDiscountViewState.default()

    fun updateState(
        update: UserSplitDiscountViewState.() -> UserSplitDiscountViewState,
    ) {
        // The lambda gets the current state as its receiver, so callers usually return copy(...)
        // with only the fields they change.
        state = state.update()
        render()
    }

    private fun render() {
        with(state) {
            // compareTo is used instead of equals so that 0 and 0.00 both count as zero. With
            // hiding off, zero falls through and shows as 0%.
            if (hideViewWhenZeroDiscount && discount.compareTo(BigDecimal.ZERO) == 0) {
                binding.ypaySplitImageContainerRoot.visibility = GONE
            } else {
                binding.ypaySplitImageContainerRoot.visibility = VISIBLE
                // Positive discounts are shown with a leading minus sign
                val discountValue =
                    if (discount > BigDecimal.ZERO) {
                        "\u2212$discount"
                    } else {
                        // Zero and negative values keep their own sign, e.g. -3 gives -3%.
                        discount
                    }

                val discountText =
                    if (isDiscountUntil) {
                        // The resource string is a format pattern filled with the signed number,
                        // e.g. 5 becomes −5. No percent sign is added here, unlike the plain
                        // branch.
                        context.getString(R.string.ypay_up_to_to_n_percent).format(discountValue.toString())
                    } else {
                        "$discountValue%"
                    }

                binding.ypaySplitDiscountText.text = discountText
            }
        }
    }
}
