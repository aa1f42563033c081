/*
 * Renders one row of a split payment progress list as a ConstraintLayout: an amount, a date or
 * description line, a status indicator tinted from a palette, and an optional "payment increased"
 * hint. The owner picks one of three render methods for the row. renderItemState shows a single
 * scheduled payment, renderTailState sums up the payments from the second one onward, and
 * renderPrepaymentState handles the prepayment variants. All three write into the same inflated
 * binding and tint the indicator through applyStatus. Clicks on the hint go to the callback given
 * at construction, and while the hint is visible its tag holds a ConstructorId.
 */
package com.yandex.pay.inapps.feature.splitview.parts.progress

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import com.yandex.pay.inapps.core.design.extensions.currentLocale
import com.yandex.pay.inapps.core.strings.R
import com.yandex.pay.inapps.feature.splitview.databinding.YpayViewSplitProgressItemBinding
import com.yandex.pay.inapps.feature.splitview.model.ConstructorId
import com.yandex.pay.inapps.feature.splitview.model.PlanColorsPalette
import com.yandex.pay.inapps.feature.splitview.model.SplitPayment
import com.yandex.pay.inapps.feature.splitview.model.SplitStatus
import com.yandex.pay.inapps.feature.splitview.parts.progress.model.PaymentsFrequency
import com.yandex.pay.inapps.feature.splitview.parts.progress.model.PrepaymentSplitProgressItem
import com.yandex.pay.inapps.core.finances.FinancialAmount
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency

/**
 * The constructor needs a currency and a callback besides the Context, so this view can be created
 * only from code and cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
internal class SplitProgressItemView(
    context: Context,
    private val splitCurrency: Currency,
    onPaymentIncreasedHintClick: () -> Unit,
) : ConstraintLayout(context) {

    /**
     * Passing this as the parent adds the inflated children directly into this layout.
     */
    private val binding = YpayViewSplitProgressItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.ypayPaymentIncreasedHint.setOnClickListener {
            onPaymentIncreasedHintClick()
        }
    }

    /**
     * Always sets the hint. It is shown only for an increased payment still in EXPECTED status;
     * otherwise it is hidden and its tag is cleared.
     */
    fun renderItemState(payment: SplitPayment, palette: PlanColorsPalette, constructorId: ConstructorId) {
        binding.ypayAmount.text = payment.amount.toFormatted(context.currentLocale, splitCurrency, true)
        binding.ypayProgressDate.text = getDateDescription(payment)
        binding.ypayProgressIndicator.applyStatus(
            status = payment.status,
            palette = palette,
        )
        setupPaymentIncreasedHint(
            isVisible = payment.isIncreased && payment.status == SplitStatus.EXPECTED,
            hintTag = constructorId
        )
    }

    /**
     * Shows the amount of the next payment and a description of the remaining payments.
     */
    fun renderTailState(payments: List<SplitPayment>, palette: PlanColorsPalette) {
        // The tail describes the payments after the first, and index 1 is read below. With fewer
        // than two payments the view is left as it was.
        if (payments.size < 2) {
            return
        }

        binding.ypayProgressDate.text = getTailStateNextPayments(payments)
        binding.ypayAmount.text = getTailStateNextPaymentsAmount(payments)
        // The indicator follows the next payment, at index 1, not the first one.
        binding.ypayProgressIndicator.applyStatus(
            status = payments[1].status,
            palette = palette,
        )
    }

    fun renderPrepaymentState(prepaymentSplitProgressItem: PrepaymentSplitProgressItem, palette: PlanColorsPalette) {
        when (prepaymentSplitProgressItem) {
            is PrepaymentSplitProgressItem.PaymentToday -> {
                // An upfront payment today is shown as a zero amount.
                binding.ypayAmount.text =
                    FinancialAmount.ZERO.toFormatted(context.currentLocale, splitCurrency)
                binding.ypayProgressDate.text = context.getString(R.string.ypay_split_payment_now)
                binding.ypayProgressIndicator.applyStatus(
                    status = SplitStatus.EXPECTED,
                    palette = palette,
                )
            }
            is PrepaymentSplitProgressItem.PaymentWhenReceiving -> {
                // paymentAmount may be null. The text then becomes null, and the TextView shows
                // nothing.
                binding.ypayAmount.text =
                    prepaymentSplitProgressItem.paymentAmount
                        ?.toFormatted(context.currentLocale, splitCurrency)
                binding.ypayProgressDate.text = context.getString(R.string.ypay_when_receiving)
                binding.ypayProgressIndicator.applyStatus(
                    status = SplitStatus.COMING,
                    palette = palette,
                )

                // This is the only prepayment branch that updates the hint.
                setupPaymentIncreasedHint(
                    isVisible = prepaymentSplitProgressItem.isPaymentIncreasedHintVisible,
                    hintTag = prepaymentSplitProgressItem.paymentIncreasedHintTag
                )
            }
            is PrepaymentSplitProgressItem.NextPayments -> {
                val paymentsCount = prepaymentSplitProgressItem.paymentsNumber
                val paymentsAnnouncement = resources.getQuantityString(
                    R.plurals.ypay_split_payment_announcement_common_format,
                    paymentsCount,
                    paymentsCount
                )
                // For example, paymentsNumber 3 with EVERY_MONTH gives the plural announcement for
                // 3, then a space, then the monthly period text.
                val nextPaymentsDescription = paymentsAnnouncement + ' ' + getPrepaymentSplitIntervalString(
                    prepaymentSplitProgressItem.paymentsFrequency
                )
                // The amount is taken from the second entry of payments.
                binding.ypayAmount.text =
                    context.getString(
                        R.string.ypay_split_next_dates_amount_format,
                        prepaymentSplitProgressItem.payments.getOrNull(1)
                            ?.amount
                            ?.toFormatted(context.currentLocale, splitCurrency)
                    )
                binding.ypayProgressDate.text = nextPaymentsDescription
                binding.ypayProgressIndicator.applyStatus(
                    status = SplitStatus.COMING,
                    palette = palette,
                )
            }
        }
    }

    /**
     * GONE takes the hint out of the layout. Clearing the tag keeps a hidden hint from holding an
     * old ConstructorId.
     */
    private fun setupPaymentIncreasedHint(isVisible: Boolean, hintTag: ConstructorId?) {
        binding.ypayPaymentIncreasedHint.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.ypayPaymentIncreasedHint.tag = if (isVisible) hintTag else null
    }

    /**
     * The when is used as an expression, so it must cover every PaymentsFrequency value. A new
     * value will not compile until a branch is added here.
     */
    private fun getPrepaymentSplitIntervalString(paymentsFrequency: PaymentsFrequency): String {
        return when (paymentsFrequency) {
            PaymentsFrequency.EVERY_TWO_WEEKS -> context.getString(R.string.ypay_split_payment_period_every_two_weeks)
            PaymentsFrequency.EVERY_MONTH -> context.getString(R.string.ypay_split_payment_period_every_month)
        }
    }

    /**
     * @return the "today" string for today's date, the day and short month name otherwise
     */
    private fun getDateDescription(payment: SplitPayment): String {
        val date = payment.datetime
        // isToday compares against the current date of the device.
        return if (DateUtils.isToday(date.time)) {
            context.getString(R.string.ypay_split_payment_today)
        } else {
            // A new formatter is built on each call, and the month name is localized. For example,
            // an English locale gives "07 Mar".
            SimpleDateFormat(DATE_FORMAT, context.currentLocale).format(date)
        }
    }

    private fun View.applyStatus(status: SplitStatus, palette: PlanColorsPalette) {
        // A status with no color in the palette falls back to the default color resource.
        val color = palette.colorMap[status]
            ?: resources.getColor(
                com.yandex.pay.inapps.core.design.R.color.ypay_default_200,
                context.theme
            )

        // Sets the tint on the view's background drawable, so the indicator's background must
        // exist.
        DrawableCompat.setTint(background, color)
    }

    private fun getDateDay(payment: SplitPayment): Int {
        // Calendar.getInstance uses the default time zone and locale, so the day can depend on the
        // device settings.
        val calendar = Calendar.getInstance().apply {
            time = payment.datetime
        }
        return calendar[Calendar.DAY_OF_MONTH]
    }

    /**
     * Day of month shared by more than half of the payments, or null if there is none.
     */
    private fun getMonthlyPaymentsDate(payments: List<SplitPayment>): Int? =
        payments.groupBy { getDateDay(it) }.filter { it.value.size > payments.size / 2 }.keys.firstOrNull()

    /**
     * Announcement of the remaining payments, including the day of the month
     * when most payments fall on the same day.
     */
    private fun getTailStateNextPayments(payments: List<SplitPayment>): String {
        // The grouping counts all payments, the first one included. Four payments on days 15, 15,
        // 15 and 1 give 15, because a group of 3 is more than 4 / 2 = 2. Days 15, 15, 1 and 1 give
        // null.
        val monthlyPaymentsDate = getMonthlyPaymentsDate(payments)
        // The first payment is left out, so four payments give a count of 3.
        val comingPaymentsCount = payments.size - 1

        return if (monthlyPaymentsDate != null) {
            // The plural form is chosen by the count. The format receives the count, then the day
            // of the month.
            resources.getQuantityString(
                R.plurals.ypay_split_payment_announcement_format,
                comingPaymentsCount,
                comingPaymentsCount,
                monthlyPaymentsDate
            )
        } else {
            resources.getQuantityString(
                R.plurals.ypay_split_payment_announcement_common_format,
                comingPaymentsCount,
                comingPaymentsCount
            )
        }
    }

    private fun getTailStateNextPaymentsAmount(payments: List<SplitPayment>): String {
        // The same guard as in renderTailState. It returns an empty string when there is no second
        // payment.
        if (payments.size < 2) {
            return ""
        }

        val amount = payments[1].amount
            .toFormatted(context.currentLocale, splitCurrency, true)
        return context.getString(R.string.ypay_split_next_dates_amount_format, amount)
    }

    private companion object {
        /**
         * Day of month as two digits, then the short month name.
         */
        const val DATE_FORMAT = "dd MMM"
    }
}
