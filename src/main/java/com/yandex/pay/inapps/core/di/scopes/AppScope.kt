package com.yandex.pay.inapps.core.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Used to tag sdk components, which should has scope with application lifecycle.
 */
@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class AppScope
