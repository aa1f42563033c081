/*
 * Wraps one String in its own type, which @JvmInline compiles down to the bare String wherever
 * possible.
 */
package com.yandex.pay.inapps.feature.splitview.model

@JvmInline
value class ConstructorId(val value: String)
