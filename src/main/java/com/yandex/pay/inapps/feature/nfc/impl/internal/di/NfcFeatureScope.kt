/*
 * Scope annotation tying bindings to one NfcFeatureComponent instance.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class NfcFeatureScope
