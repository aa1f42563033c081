/*
 * Looks up the payment methods available to the current merchant and exposes them as a flow. It
 * uses the merchant id from MerchantData and relies on GetPublicDataUseCase for the backend
 * request.
 */
package com.yandex.pay.inapps.base.core.usecases.publicdata

import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.core.models.PublicDataParams
import com.yandex.pay.inapps.core.di.scopes.ButtonScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

@ButtonScope
internal class PublicDataInteractor @Inject constructor(
    private val merchantData: MerchantData,
    private val getPublicDataUseCase: GetPublicDataUseCase,
) {

    suspend fun getAvailablePaymentMethods(): Flow<List<String>> {
        val params = PublicDataParams(merchantId = merchantData.id)
        val publicDataDto = getPublicDataUseCase.execute(params).getOrNull()

        val availablePaymentMethods = publicDataDto?.availablePaymentMethods ?: emptyList()
        // The flow emits exactly one list and then completes; that list is empty when the request
        // failed or returned no data.
        return listOf(availablePaymentMethods).asFlow()
    }
}
