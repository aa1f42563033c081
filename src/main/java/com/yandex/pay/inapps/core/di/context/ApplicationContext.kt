/*
 * Runtime-retained injection qualifier that tells apart bindings of the same type.
 */
package com.yandex.pay.inapps.core.di.context

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
