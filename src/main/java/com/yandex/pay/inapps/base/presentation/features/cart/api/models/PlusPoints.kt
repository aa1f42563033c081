/*
 * Holds a Plus points value that is kept as text, not as a number.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.api.models

data class PlusPoints(val value: String)
