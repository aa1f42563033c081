package com.yandex.pay.inapps.core.utils.annotation

/**
 * Marks the library's public API: what a host application calls, kept stable between versions.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class PublicApi
