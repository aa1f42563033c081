package com.yandex.pay.inapps.base.data.repositories.order

import com.yandex.pay.inapps.PaymentData
import com.yandex.pay.inapps.base.core.models.order.OrderByUrlDetails
import com.yandex.pay.inapps.base.core.models.order.OrderByUrlParams
import com.yandex.pay.inapps.base.core.repositories.order.IOrderByUrlDetailsRepository
import com.yandex.pay.inapps.base.core.repositories.order.RequiredFieldsRepository
import com.yandex.pay.inapps.base.core.usecases.network.order.GetOrderByUrlUseCase
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.di.scopes.ActivityScope
import com.yandex.pay.inapps.core.mvi.repository.OldSchoolRepository
import com.yandex.pay.inapps.core.mvi.repository.getData
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes
import javax.inject.Inject

/**
 * The order being paid, read by the payment URL of the launch's PaymentData: the splash loads it,
 * the payment sheet reads the same answer. A failed load is not kept, so the next call asks again.
 * The order's required fields become the session's (the billing contact asks for them).
 */
@ActivityScope
internal class OrderByUrlDetailsRepository @Inject constructor(
    scopes: CoroutineScopes,
    private val paymentData: PaymentData,
    private val authFacade: IAuthFacade,
    private val getOrderByUrlUseCase: GetOrderByUrlUseCase,
    private val requiredFieldsRepository: RequiredFieldsRepository,
) : OldSchoolRepository<Unit, OrderByUrlDetails>(scopes.appScope), IOrderByUrlDetailsRepository {

    override suspend fun loadData(key: Unit): Result<OrderByUrlDetails> {
        val paymentUrl = when (paymentData) {
            is PaymentData.PaymentUrlFlowData -> paymentData.paymentUrl
        }
        return getOrderByUrlUseCase.execute(OrderByUrlParams(paymentUrl, authFacade.getOAuthToken()))
            .onSuccess { order -> requiredFieldsRepository.reduce { order.requiredFields } }
    }

    override suspend fun getOrderByUrlDetails(): OrderByUrlDetails? = getData().await().getOrNull()
}
