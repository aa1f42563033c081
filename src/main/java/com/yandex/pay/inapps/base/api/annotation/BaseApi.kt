package com.yandex.pay.inapps.base.api.annotation

/**
 * Marks the types that the base module's API hands to and takes from the host application.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class BaseApi
