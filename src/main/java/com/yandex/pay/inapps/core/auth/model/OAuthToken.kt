/*
 * Gives the raw token string its own type, kept inline as that String.
 */
package com.yandex.pay.inapps.core.auth.model

import kotlin.jvm.JvmInline

@JvmInline
value class OAuthToken(val value: String) {

    companion object {
        const val AUTH_PREFIX = "OAuth"
    }
}
