package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatch
import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatchItem
import com.yandex.pay.inapps.base.core.models.cashback.CashbackLimits
import com.yandex.pay.inapps.base.core.models.cashback.PlusUserSubscribeInfo
import com.yandex.pay.inapps.core.mvi.usecases.converter.OneWayConverter
import com.yandex.pay.inapps.core.network.models.cashback.CashbackLimitsDto
import com.yandex.pay.inapps.core.network.models.cashback.v2.CashbackBatchItemDto
import com.yandex.pay.inapps.core.network.models.cashback.v2.CashbackBatchResponseDto
import javax.inject.Inject

internal class CashbackBatchResponseConverter @Inject constructor(
    private val currencyCodeConverter: CurrencyCodeConverter,
) : OneWayConverter<CashbackBatchResponseDto, CashbackBatch> {

    override fun convert(from: CashbackBatchResponseDto): CashbackBatch {
        // associateBy keeps the last item for a repeated id, so duplicate ids in the response
        // collapse to a single map entry.
        val batchItems = from.cashback.map {
            CashbackBatchItem(
                id = getItemId(it),
                amount = it.amount,
                isYaBank = it.isYaBank,
                cashbackLimits = it.cashbackLimits?.toDomain(),
            )
        }.associateBy { it.id }

        return CashbackBatch(
            items = batchItems,
            isPlusUser = PlusUserSubscribeInfo(
                hasPlus = from.user.hasPlus,
                trialAccepted = from.offers.minusTrial.accepted,
                editable = from.offers.minusTrial.editable,
            ),
            version = CashbackBatch.Version.V2,
        )
    }

    /**
     * Known ids map to fixed variants and any other string becomes a card id, so "yabank" gives
     * YaBank and "a4f9" gives Card("a4f9"). Matching is exact and case-sensitive, so "YaBank"
     * would become Card("YaBank").
     */
    private fun getItemId(dto: CashbackBatchItemDto): CashbackBatchItem.Id = when (dto.id) {
        CASHBACK_BATCH_ID_YABANK -> CashbackBatchItem.Id.YaBank
        CASHBACK_BATCH_ID_SBP -> CashbackBatchItem.Id.Sbp
        CASHBACK_BATCH_ID_NEW_CARD -> CashbackBatchItem.Id.NewCard
        else -> CashbackBatchItem.Id.Card(dto.id)
    }

    private fun CashbackLimitsDto.toDomain(): CashbackLimits {
        return CashbackLimits(
            periodStart = periodStart,
            periodEnd = periodEnd,
            spendingLimit = spendingLimit.toDouble(),
            spent = spent.toDouble(),
            currency = currencyCodeConverter.reverse(currency),
        )
    }

    private companion object {
        const val CASHBACK_BATCH_ID_YABANK = "yabank"
        const val CASHBACK_BATCH_ID_SBP = "sbp"
        const val CASHBACK_BATCH_ID_NEW_CARD = "new_card"
    }
}
