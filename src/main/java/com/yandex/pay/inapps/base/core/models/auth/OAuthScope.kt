/*
 * Wraps a set of scope strings as a distinct inline type; being a set, it keeps no duplicate
 * scopes.
 */
package com.yandex.pay.inapps.base.core.models.auth

@JvmInline
public value class OAuthScope(
    public val value: Set<String>,
)
