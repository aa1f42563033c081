/*
 * Wraps a backend call from OrderByUrlParams to OrderByUrlDetails, and the class stays internal to
 * its module.
 */
package com.yandex.pay.inapps.base.core.usecases.network.order

import com.yandex.pay.inapps.base.core.models.order.OrderByUrlDetails
import com.yandex.pay.inapps.base.core.models.order.OrderByUrlParams
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

/**
 * The supplied use case is handed to the BackendMediatorUseCase constructor, and no extra members
 * are declared.
 */
internal class GetOrderByUrlUseCase(
    backendUseCase: BackendUseCase<OrderByUrlParams, *, *, OrderByUrlDetails>
) : BackendMediatorUseCase<OrderByUrlParams, OrderByUrlDetails>(backendUseCase)
