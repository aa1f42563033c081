/*
 * Turns the server's split-plan response into domain split plans. For each plan, the payments are
 * converted first: their statuses are read from lowercase strings and their timestamps are parsed.
 * That converted payment list then serves both as the plan's payments and as the input for
 * estimating the plan length in months. The default plan id is wrapped into a plan constructor
 * only when it is non-empty, and the conversion runs in one direction only.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.split.SplitPlan
import com.yandex.pay.inapps.base.core.models.split.SplitPlanAnnotation
import com.yandex.pay.inapps.base.core.models.split.SplitPlanConstructor
import com.yandex.pay.inapps.base.core.models.split.SplitPlanPayment
import com.yandex.pay.inapps.base.core.models.split.SplitPlanPaymentStatus
import com.yandex.pay.inapps.base.core.models.split.SplitPlans
import com.yandex.pay.inapps.core.mvi.usecases.converter.OneWayConverter
import com.yandex.pay.inapps.core.network.models.split.SplitPlansResponseDto
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

internal class BnplSplitPlanConverter @Inject constructor() : OneWayConverter<SplitPlansResponseDto, SplitPlans> {
    override fun convert(from: SplitPlansResponseDto): SplitPlans {
        // An empty default plan id counts as no default, so defaultPlanConstructor becomes null
        // rather than wrapping an empty id.
        val defaultPlan = from.defaultPlanId.takeIf { it.isNotEmpty() }
            ?.let { SplitPlanConstructor(it) }
        val plans: List<SplitPlan> = from.plans.map {
            val payments = it.payments.map { payment ->
                SplitPlanPayment(
                    amount = payment.amount,
                    status = payment.status.toSplitPlanPaymentStatus(),
                    datetime = payment.dateTime.toDate()
                )
            }
            // isFirstPayRequired is set to true for every plan whatever the response says, and
            // months is computed from the already converted payments, so it relies on their dates.
            SplitPlan(
                annotation = SplitPlanAnnotation(
                    loan = it.annotation.loan,
                    fee = it.annotation.fee
                ),
                constructorSplit = SplitPlanConstructor(it.constructorSplit),
                payments = payments,
                isFirstPayRequired = true,
                months = payments.approximateMonths(),
                null
            )
        }

        return SplitPlans(defaultPlanConstructor = defaultPlan, plans = plans)
    }

    private fun String.toDate(): Date {
        val format = "yyyy-MM-dd'T'HH:mm:ss"
        val formatter = SimpleDateFormat(format)
        // SimpleDateFormat.parse throws ParseException when the text does not match the pattern,
        // which aborts the whole conversion; the pattern has no zone part, so the time is read in
        // the formatter's default time zone.
        return formatter.parse(this)
    }

    /**
     * Matching is exact and case-sensitive, so for example "PAID" in upper case falls through to
     * the else branch.
     */
    private fun String.toSplitPlanPaymentStatus(): SplitPlanPaymentStatus {
        return when (this) {
            "expected" -> SplitPlanPaymentStatus.EXPECTED
            "coming" -> SplitPlanPaymentStatus.COMING
            "failed" -> SplitPlanPaymentStatus.FAILED
            "canceled" -> SplitPlanPaymentStatus.CANCELED
            "paid" -> SplitPlanPaymentStatus.PAID
            // Unknown statuses default to FAILED
            else -> SplitPlanPaymentStatus.FAILED
        }
    }

    /**
     * Estimates plan length from the span between the first and last payment: whole days divided
     * by 30 with integer division, plus one. For payments 95 days apart, 95 / 30 = 3, giving 4; a
     * single payment gives 0 / 30 + 1 = 1, and an empty list returns 0. Only the first and last
     * entries are read, and abs makes their order irrelevant.
     */
    private fun List<SplitPlanPayment>.approximateMonths(): Int {
        if (isEmpty()) return 0

        val firstDate = first().datetime.time
        val lastDate = last().datetime.time

        val difference = abs(lastDate - firstDate)
        val months = TimeUnit.MILLISECONDS.toDays(difference).toInt() / DAYS_IN_MONTHS

        return months + 1
    }

    private companion object {
        const val DAYS_IN_MONTHS = 30
    }
}
