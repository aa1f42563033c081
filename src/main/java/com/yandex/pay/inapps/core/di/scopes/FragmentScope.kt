package com.yandex.pay.inapps.core.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Used to tag fragment components scope.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
