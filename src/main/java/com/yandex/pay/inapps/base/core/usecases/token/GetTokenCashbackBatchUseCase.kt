/*
 * Resolves the cashback batch for a selected payment item. It serves the batch from
 * CashbackBatchRepository when the item is already cached, and otherwise requests fresh cashback
 * through RequestTokenCashbackUseCase. A fresh response becomes a three-item V1 batch, which is
 * merged into any cached batch with updateWithNewCashback and saved back, so the repository
 * carries state between calls. The work runs on the default dispatcher.
 */
package com.yandex.pay.inapps.base.core.usecases.token

import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatch
import com.yandex.pay.inapps.base.core.models.cashback.CashbackBatchItem
import com.yandex.pay.inapps.base.core.models.paytoken.TokenCashbackParams
import com.yandex.pay.inapps.base.core.repositories.cashback.CashbackBatchRepository
import com.yandex.pay.inapps.base.core.usecases.network.cashback.RequestTokenCashbackUseCase
import com.yandex.pay.inapps.base.utils.updateWithNewCashback
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class GetTokenCashbackBatchUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val repository: CashbackBatchRepository,
    private val requestCashbackUseCase: RequestTokenCashbackUseCase,
) : UseCase<TokenCashbackParams, CashbackBatch?>(dispatchers.default) {

    override suspend fun run(params: TokenCashbackParams): CashbackBatch? {
        val batchFromCache = repository.getCashbackBatch()

        // A cache hit needs an entry for exactly the selected id, so a cached batch holding only
        // YaBank and Sbp still triggers a request.
        if (batchFromCache?.items?.get(params.selectedItemId) != null) {
            return batchFromCache
        }

        val batchFromNewSource = getCashbackBatchFromV1(params)
        val newBatch = batchFromNewSource?.let {
            batchFromCache?.updateWithNewCashback(it) ?: it
        }

        // If the request failed, the cached batch, possibly null, is returned without being saved.
        return newBatch?.also {
            repository.saveCashbackBatch(newBatch)
        } ?: batchFromCache
    }

    private suspend fun getCashbackBatchFromV1(tokenCashbackParams: TokenCashbackParams): CashbackBatch? {
        // Any failed request yields null, which lets run fall back to the cache.
        val cashback = requestCashbackUseCase.execute(tokenCashbackParams).getOrNull() ?: return null

        // All items share one set of limits; YaBank is always marked isYaBank, the selected item
        // only for a Plus card.
        return listOf(
            CashbackBatchItem(
                id = tokenCashbackParams.selectedItemId,
                amount = cashback.totalCashbackAmount,
                isYaBank = tokenCashbackParams.paymentMethod?.isPlusCard == true,
                cashbackLimits = cashback.cashbackLimits,
            ),
            CashbackBatchItem(
                id = CashbackBatchItem.Id.YaBank,
                amount = cashback.yaBankAmount,
                isYaBank = true,
                cashbackLimits = cashback.cashbackLimits,
            ),
            CashbackBatchItem(
                id = CashbackBatchItem.Id.Sbp,
                amount = cashback.sbpTotalAmount,
                isYaBank = false,
                cashbackLimits = cashback.cashbackLimits,
            ),
        ).associateBy {
            // associateBy keeps the last item for each id, so if selectedItemId equals YaBank or
            // Sbp, that later entry replaces the selected one.
            it.id
        }.let {
            CashbackBatch(
                items = it,
                isPlusUser = cashback.isPlusUser,
                version = CashbackBatch.Version.V1,
            )
        }
    }
}
