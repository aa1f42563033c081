/*
 * Looks up a merchant identifier: MerchantIdRequestParams go through a wrapped backend use case,
 * returning a MerchantIdRequestResponse.
 */
package com.yandex.pay.inapps.base.core.usecases.network.url

import com.yandex.pay.inapps.base.core.models.merchant.MerchantIdRequestParams
import com.yandex.pay.inapps.base.core.models.merchant.MerchantIdRequestResponse
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

/**
 * Adds no members, so all request handling lives in BackendMediatorUseCase.
 */
internal class GetMerchantIdByUrlUseCase(backendUseCase: BackendUseCase<MerchantIdRequestParams, *, *, MerchantIdRequestResponse>)
    : BackendMediatorUseCase<MerchantIdRequestParams, MerchantIdRequestResponse>(backendUseCase)
