/*
 * Supplies a StoreConfig whose intent-sending scope and intent-processing dispatcher both come
 * from the injected coroutine providers, rather than being created here.
 */
package com.yandex.pay.inapps.core.mvi.components

import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class DefaultStoreConfig @Inject constructor(
    coroutineScopes: CoroutineScopes,
    coroutineDispatchers: CoroutineDispatchers,
) : StoreConfig {

    /**
     * Every store using this config sends intents through the same shared app scope.
     */
    override val sendIntentScope: CoroutineScope = coroutineScopes.appScope

    override val intentDispatcher: CoroutineDispatcher = coroutineDispatchers.default
}
