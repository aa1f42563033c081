/*
 * Runs all injected middlewares in one lazily started app-scope coroutine, so every call to bind
 * returns the same Job.
 */
package com.yandex.pay.inapps.base.data.middleware

import com.yandex.pay.inapps.core.di.scopes.SessionScope
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@SessionScope
internal class MiddlewareBinderImpl @Inject constructor(
    private val coroutineScopes: CoroutineScopes,
    private val middlewares: Set<@JvmSuppressWildcards Middleware>
) : MiddlewareBinder {

    private val bindJob by lazy {
        coroutineScopes.appScope.launch {
            middlewares.forEach { middleware -> middleware.bindOnScope(this) }
        }
    }

    override fun bind() = bindJob

    /**
     * Cancelling this job also cancels the child jobs the middlewares launched on its scope;
     * calling unbind before bind still starts the job first.
     */
    override fun unbind() {
        bindJob.cancel()
    }
}
