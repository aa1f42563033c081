package com.yandex.pay.inapps.core.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Used to tag session components scope.
 */
@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class SessionScope
