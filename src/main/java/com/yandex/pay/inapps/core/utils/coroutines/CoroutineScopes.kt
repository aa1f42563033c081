/*
 * Exposes two coroutine scopes, appScope and mainScope, for launching work.
 */
package com.yandex.pay.inapps.core.utils.coroutines

import kotlinx.coroutines.CoroutineScope

interface CoroutineScopes {

    val appScope: CoroutineScope

    val mainScope: CoroutineScope
}
