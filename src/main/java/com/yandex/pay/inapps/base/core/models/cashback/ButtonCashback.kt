/*
 * Gives a cashback string its own type, kept apart from plain strings.
 */
package com.yandex.pay.inapps.base.core.models.cashback

@JvmInline
internal value class ButtonCashback(val value: String)
