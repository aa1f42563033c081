/*
 * Gives a String its own type; @JvmInline usually stores it unboxed at runtime.
 */
package com.yandex.pay.inapps.core.network.models.session

@JvmInline
internal value class FormId(val value: String)
