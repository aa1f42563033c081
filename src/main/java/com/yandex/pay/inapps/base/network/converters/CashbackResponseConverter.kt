package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.cashback.Cashback
import com.yandex.pay.inapps.base.core.models.cashback.CashbackLimits
import com.yandex.pay.inapps.base.core.models.cashback.PlusUserSubscribeInfo
import com.yandex.pay.inapps.base.core.models.cashback.TypePaymentMethod
import com.yandex.pay.inapps.core.mvi.usecases.converter.OneWayConverter
import com.yandex.pay.inapps.core.network.models.cashback.CashbackLimitsDto
import com.yandex.pay.inapps.core.network.models.cashback.v1.CashbackResponseDto
import javax.inject.Inject

internal class CashbackResponseConverter @Inject constructor(
    private val currencyCodeConverter: CurrencyCodeConverter,
) : OneWayConverter<CashbackResponseDto, Cashback> {

    override fun convert(from: CashbackResponseDto): Cashback {
        // typePaymentMethod is always CARD for results built here, whatever the response holds.
        // The yaBank and sbp figures travel only as separate fields.
        return Cashback(
            amount = from.cashback.amount,
            category = from.cashback.category,
            cashbackLimits = from.cashback.cashbackLimits?.toDomain(),
            yaBankAmount = from.cashback.yaBankAmount,
            totalCashbackAmount = from.cashback.totalCashbackAmount,
            sbpCategory = from.cashback.sbpCategory,
            sbpTotalAmount = from.cashback.sbpTotalAmount,
            isPlusUser = PlusUserSubscribeInfo(
                hasPlus = from.user.hasPlus,
                trialAccepted = from.offers.minusTrial.accepted,
                editable = from.offers.minusTrial.editable,
            ),
            typePaymentMethod = TypePaymentMethod.CARD,
        )
    }

    private fun CashbackLimitsDto.toDomain() = CashbackLimits(
        periodStart = periodStart,
        periodEnd = periodEnd,
        spendingLimit = spendingLimit.toDouble(),
        spent = spent.toDouble(),
        currency = currencyCodeConverter.reverse(currency),
    )
}
