package com.yandex.pay.inapps.base.core.repositories.merchant

import com.yandex.pay.inapps.base.core.models.merchant.split.SplitMerchantData

/**
 * This is a suspend call, so it can only be made from a coroutine. Callers must handle a null
 * result when no merchant data exists.
 */
interface ISplitMerchantDataRepository {

    /**
     * Retrieves the current [SplitMerchantData] value from the repository.
     * @return The current [SplitMerchantData] value, or null if no value is available.
     */
    suspend fun getSplitMerchantData(): SplitMerchantData?
}
