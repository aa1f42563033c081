package com.yandex.pay.inapps.feature.auth.impl.internal.models

/**
 * Value object associated with OAuth scopes
 */
@JvmInline
internal value class OAuthScope(
    val value: Set<String>
)
