/*
 * Wraps a backend call that turns CheckoutParams into a TokenCheckoutResult, visible only inside
 * its module.
 */
package com.yandex.pay.inapps.base.core.usecases.network.paytoken

import com.yandex.pay.inapps.base.core.models.paytoken.CheckoutParams
import com.yandex.pay.inapps.base.core.models.paytoken.TokenCheckoutResult
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

/**
 * The two star-projected BackendUseCase type arguments let implementations with any types in those
 * positions be injected here.
 */
internal class CheckoutUseCase(
    backendUseCase: BackendUseCase<CheckoutParams, *, *, TokenCheckoutResult>
) : BackendMediatorUseCase<CheckoutParams, TokenCheckoutResult>(backendUseCase)
