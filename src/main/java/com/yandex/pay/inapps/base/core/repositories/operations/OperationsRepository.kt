package com.yandex.pay.inapps.base.core.repositories.operations

import com.yandex.pay.inapps.core.mvi.repository.BaseStateFlowRepository
import com.yandex.pay.inapps.core.network.models.operation.OperationId
import com.yandex.pay.inapps.core.network.models.operation.OperationStatus

/**
 * Base class for repositories that store operations and their statuses.
 * The repository is a [BaseStateFlowRepository] that stores a map of
 * operation IDs to their statuses.
 *
 * @param initialState The initial state of the repository, which is a map of
 * operation IDs to their statuses.
 */
internal abstract class OperationsRepository(
    initialState: Map<OperationId, OperationStatus>,
) : BaseStateFlowRepository<Map<OperationId, OperationStatus>>(initialState)
