/*
 * Wraps a string in an inline value class, distinct from String in signatures.
 */
package com.yandex.pay.inapps.base.core.models.common

@JvmInline
value class Cookie(val value: String)
