/*
 * Dagger scope: bindings marked with it get one instance per AuthFeatureComponent.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.di

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import javax.inject.Scope

@Scope
@Retention(RetentionPolicy.RUNTIME)
internal annotation class AuthFeatureScope
