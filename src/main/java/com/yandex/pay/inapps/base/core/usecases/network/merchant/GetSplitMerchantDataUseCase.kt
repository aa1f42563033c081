/*
 * Wraps a backend call that maps a MerchantId to SplitMerchantData through the shared mediator
 * base.
 */
package com.yandex.pay.inapps.base.core.usecases.network.merchant

import com.yandex.pay.inapps.base.api.MerchantId
import com.yandex.pay.inapps.base.core.models.merchant.split.SplitMerchantData
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

/**
 * Any BackendUseCase with MerchantId input and SplitMerchantData output fits, whatever its two
 * star-projected type arguments are.
 */
public class GetSplitMerchantDataUseCase(
    backendUseCase: BackendUseCase<MerchantId, *, *, SplitMerchantData>
) : BackendMediatorUseCase<MerchantId, SplitMerchantData>(backendUseCase)
