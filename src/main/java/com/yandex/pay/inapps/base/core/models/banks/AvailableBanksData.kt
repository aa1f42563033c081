/*
 * Pairs bank entries with popular-bank ids, both using AvailablePaymentsBank's nested types.
 */
package com.yandex.pay.inapps.base.core.models.banks

internal data class AvailableBanksData(
    val availablePaymentsBanksList: List<AvailablePaymentsBank.BankData>,
    val popularBanksIdsList: List<AvailablePaymentsBank.MemberId>,
)
