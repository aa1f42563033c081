/*
 * Data-free singleton signal; only the fact that it was emitted matters.
 */
package com.yandex.pay.inapps.base.data.middleware.update

internal object MiddlewaresUpdateRequest
