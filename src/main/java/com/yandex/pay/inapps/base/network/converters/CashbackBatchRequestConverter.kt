package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.cashback.CashbackOwner
import com.yandex.pay.inapps.core.mvi.usecases.converter.OneWayConverter
import com.yandex.pay.inapps.core.network.models.cashback.CheckoutSheet
import com.yandex.pay.inapps.core.network.models.cashback.v2.CashbackBatchRequestDto
import javax.inject.Inject

internal class CashbackBatchRequestConverter @Inject constructor() :
    OneWayConverter<CashbackOwner, CashbackBatchRequestDto> {

    override fun convert(from: CashbackOwner): CashbackBatchRequestDto {
        // Currency is sent as the enum constant's name, for example RUB becomes "RUB". usage is always
        // true for requests built here.
        return CashbackBatchRequestDto(
            checkoutSheet = CheckoutSheet(
                merchantId = from.merchantId.value,
                orderTotal = from.total,
                currencyCode = from.currencyCode.name,
            ),
            usage = true,
        )
    }
}
