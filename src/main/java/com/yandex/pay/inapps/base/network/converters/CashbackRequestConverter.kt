package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatchItem
import com.yandex.pay.inapps.base.core.models.cashback.CashbackOwner
import com.yandex.pay.inapps.core.mvi.usecases.converter.OneWayConverter
import com.yandex.pay.inapps.core.network.models.cashback.CheckoutSheet
import com.yandex.pay.inapps.core.network.models.cashback.v1.CashbackRequestDto
import javax.inject.Inject

internal class CashbackRequestConverter @Inject constructor() :
    OneWayConverter<CashbackOwner, CashbackRequestDto> {

    override fun convert(from: CashbackOwner): CashbackRequestDto {
        // Only a Card selection carries a card id. Any other selection sends cardId as null and
        // showYaBank as false, so the two fields always agree.
        val cardId = (from.selectedItemId as? CashbackBatchItem.Id.Card)?.cardId
        return CashbackRequestDto(
            checkoutSheet = CheckoutSheet(
                merchantId = from.merchantId.value,
                orderTotal = from.total,
                currencyCode = from.currencyCode.name,
            ),
            cardId = cardId,
            showYaBank = from.selectedItemId is CashbackBatchItem.Id.Card,
            usage = true,
        )
    }
}
