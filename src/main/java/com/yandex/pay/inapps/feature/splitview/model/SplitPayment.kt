package com.yandex.pay.inapps.feature.splitview.model

import com.yandex.pay.inapps.core.finances.FinancialAmount
import java.util.Date

/**
 * Представляет информацию о платеже для конкретного дня в рассрочке.
 * @property status Статус платежа.
 * @property amount Сумма платежа.
 * @property datetime Дата и время платежа.
 * @property isIncreased Признак увеличенного платежа.
 */
data class SplitPayment(
    val status: SplitStatus,
    val amount: FinancialAmount,
    val datetime: Date,
    val isIncreased: Boolean = false,
)
