/*
 * Keeps a quantity as text; it is Serializable so that serializable cart items can hold it.
 */
package com.yandex.pay.inapps.base.presentation.features.cart.api.models

import java.io.Serializable

data class Quantity(val value: String) : Serializable
