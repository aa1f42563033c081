/*
 * Binds a payment method and discount slugs to a checkout order on the backend. transformRequest
 * returns a Pair that keeps the original params next to the built DTO. This lets performRequest
 * read the checkout order id, which is passed as a separate argument and is not part of the body.
 * A successful call carries no data, so both the response and the output are Unit.
 */
package com.yandex.pay.inapps.base.network.usecases.sessionbinding

import com.yandex.pay.inapps.base.core.models.sessionbinding.SessionBindingParams
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.DiscountSlugDto
import com.yandex.pay.inapps.core.network.models.SessionBindingRequestDto
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class BackendSessionBindingUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
) : BackendUseCase<SessionBindingParams, Pair<SessionBindingParams, SessionBindingRequestDto>, Unit, Unit>(
    dispatchers = dispatchers,
) {
    override fun transformRequest(params: SessionBindingParams): Pair<SessionBindingParams, SessionBindingRequestDto> {
        return params to SessionBindingRequestDto(
            paymentMethod = params.paymentMethod,
            discountSlugList = params.discountSlugList.map { DiscountSlugDto(it.value) }
        )
    }

    override suspend fun performRequest(request: Pair<SessionBindingParams, SessionBindingRequestDto>): Result<Unit> {
        // The first element supplies the order id and the second the request body.
        return api.bindSession(request.first.checkoutOrderId.value, request.second)
    }

    override fun transformResponse(response: Unit) = Unit
}
