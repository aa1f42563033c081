/*
 * Wraps a backend call that takes ValidatePaymentSheetParams and returns Unit, so callers get no
 * result value.
 */
package com.yandex.pay.inapps.base.core.usecases.network.paytoken

import com.yandex.pay.inapps.base.core.models.paytoken.ValidatePaymentSheetParams
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

/**
 * It is public, unlike some sibling use cases here, so code outside its module may construct it
 * with a matching backend use case.
 */
public class ValidatePaymentSheetUseCase(
    backendUseCase: BackendUseCase<ValidatePaymentSheetParams, *, *, Unit>
) : BackendMediatorUseCase<ValidatePaymentSheetParams, Unit>(backendUseCase)
