/*
 * Looks up the cashback entry for one payment method in the repository's current batch, with the
 * io dispatcher handed to the base class.
 */
package com.yandex.pay.inapps.base.core.usecases.cashback

import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.base.core.models.cashback.SingleCashback
import com.yandex.pay.inapps.base.core.repositories.cashback.CashbackBatchRepository
import com.yandex.pay.inapps.base.mappers.toCashbackBatchItemId
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers

import javax.inject.Inject

internal class GetCashbackUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val cashbackBatchRepository: CashbackBatchRepository
) : UseCase<UserPaymentMethod?, SingleCashback?>(dispatchers.io) {

    /**
     * Returns null only when the repository has no batch; if the batch has no entry for the id,
     * the result still carries isPlusUser with cashback null.
     */
    override suspend fun run(params: UserPaymentMethod?): SingleCashback? {
        // params may be null, so the id is derived through an extension on the nullable type.
        val id = params.toCashbackBatchItemId()
        return cashbackBatchRepository.getCashbackBatch()?.let { cashbackBatch ->
            SingleCashback(
                cashback = cashbackBatch.items[id],
                isPlusUser = cashbackBatch.isPlusUser
            )
        }
    }
}
