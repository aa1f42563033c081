package com.yandex.pay.inapps.core.analytics.api

/**
 * Marks an event that is also a signal of the payment funnel, not only a plain analytics event.
 */
interface Signal
