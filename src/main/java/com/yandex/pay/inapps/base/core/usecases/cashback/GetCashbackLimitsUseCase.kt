/*
 * Reads the current cashback batch from the repository and turns it into one domain record for the
 * payment method the user selected. The batch item is picked by payment method type, then its
 * amount, its spending limits and the batch-wide extra amount are turned into Int fields, and the
 * type is set to PAY.
 */
package com.yandex.pay.inapps.base.core.usecases.cashback

import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatch
import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatchItem
import com.yandex.pay.inapps.base.core.models.cashback.CashbackDomainData
import com.yandex.pay.inapps.base.core.models.cashback.CashbackDomainLimits
import com.yandex.pay.inapps.base.core.models.cashback.CashbackType
import com.yandex.pay.inapps.base.core.repositories.cashback.CashbackBatchRepository
import com.yandex.pay.inapps.base.presentation.features.payment.SelectedPaymentMethod
import com.yandex.pay.inapps.base.utils.getIntAmountOrZero

import javax.inject.Inject

internal class GetCashbackLimitsUseCase @Inject constructor(
    private val cashbackBatchRepository: CashbackBatchRepository
) {
    /**
     * listOfNotNull yields an empty list when the repository has no batch, otherwise a list with
     * exactly one mapped entry.
     */
    fun getCashback(
        userPaymentMethod: SelectedPaymentMethod
    ): List<CashbackDomainData> =
        listOfNotNull(cashbackBatchRepository.getCashbackBatch())
            .map { cashbackBatch ->
                mapToPayCashbackDomainLimits(cashbackBatch, userPaymentMethod)
            }

    private fun mapToPayCashbackDomainLimits(
        cashbackBatch: CashbackBatch,
        selectedPaymentMethod: SelectedPaymentMethod
    ): CashbackDomainData {
        // The when covers every listed method so it compiles as exhaustive; both SBP variants
        // share the batch's SBP item, and a saved card is looked up by its card id.
        val cashbackItem: CashbackBatchItem? = when (selectedPaymentMethod) {
            is SelectedPaymentMethod.Card ->
                cashbackBatch.getCardCashback(selectedPaymentMethod.cardId.value)
            is SelectedPaymentMethod.Sbp,
            SelectedPaymentMethod.NewSbpToken ->
                cashbackBatch.sbpCashback
            SelectedPaymentMethod.NewCard ->
                cashbackBatch.newCardCashback
        }

        // cashbackItem may be null here, so the amount helper is called on a nullable receiver.
        val amount = cashbackItem.getIntAmountOrZero()

        // The extra bank amount comes from the batch itself, so it is filled in whichever payment
        // method was selected.
        val yaBankAmount: Int = cashbackBatch
            .yaBankExtraCashback
            .getIntAmountOrZero()

        // With no item or no limits, both fields fall back to 0, giving progress 0 of limit 0.
        val cashbackLimits = CashbackDomainLimits(
            progress = cashbackItem?.cashbackLimits?.spent?.toInt() ?: 0,
            limit = cashbackItem?.cashbackLimits?.spendingLimit?.toInt() ?: 0
        )

        return CashbackDomainData(
            amount = amount,
            cashbackDomainLimits = cashbackLimits,
            type = CashbackType.PAY,
            yaBankAmount = yaBankAmount,
            isPlusUser = cashbackBatch.isPlusUser
        )
    }
}
