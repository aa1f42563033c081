/*
 * Contract for components that start work on a given scope, returning its Job.
 */
package com.yandex.pay.inapps.base.data.middleware

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface Middleware {

    fun bindOnScope(scope: CoroutineScope): Job
}
