/*
 * Contract for starting bound work as a Job and later stopping it.
 */
package com.yandex.pay.inapps.base.data.middleware

import kotlinx.coroutines.Job

interface MiddlewareBinder {

    fun bind(): Job

    fun unbind()
}
