/*
 * Holds one String in its own type; equality and hashing use that string.
 */
package com.yandex.pay.inapps.core.network.models.session

internal data class SessionId(val value: String)
