/*
 * Read-only side of update requests, implemented by MiddlewaresUpdateRepository.
 */
package com.yandex.pay.inapps.base.data.middleware.update

import kotlinx.coroutines.flow.Flow

internal interface MiddlewaresUpdateRequestStore {
    val requestsFlow: Flow<MiddlewaresUpdateRequest>
}
