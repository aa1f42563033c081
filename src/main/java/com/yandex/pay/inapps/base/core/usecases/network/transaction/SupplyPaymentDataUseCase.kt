/*
 * Sends SupplyPaymentDataParams through a wrapped backend use case and yields a
 * SupplyPaymentDataResponse.
 */
package com.yandex.pay.inapps.base.core.usecases.network.transaction

import com.yandex.pay.inapps.base.core.models.transaction.SupplyPaymentDataParams
import com.yandex.pay.inapps.base.core.models.transaction.SupplyPaymentDataResponse
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

/**
 * The backend use case must share these input and output types; its middle types are unrestricted.
 */
internal class SupplyPaymentDataUseCase(backendUseCase: BackendUseCase<SupplyPaymentDataParams, *, *, SupplyPaymentDataResponse>) :
    BackendMediatorUseCase<SupplyPaymentDataParams, SupplyPaymentDataResponse>(backendUseCase)
