package com.yandex.pay.inapps.base.data.middleware.update

/**
 * Write side: asks the middlewares to update, read from MiddlewaresUpdateRequestStore.
 */
internal interface MiddlewaresUpdateTrigger {
    fun triggerUpdate()
}
