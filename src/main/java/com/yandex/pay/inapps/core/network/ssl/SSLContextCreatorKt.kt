/*
 * Picks TrustAllSSLContextCreator when trustAll is true, otherwise the pass-through
 * NoOpSSLContextCreator.
 */
@file:JvmName("SSLContextCreatorKt")

package com.yandex.pay.inapps.core.network.ssl

internal fun createSSLContextCreator(trustAll: Boolean): SSLContextCreator =
    if (trustAll) TrustAllSSLContextCreator() else NoOpSSLContextCreator()
