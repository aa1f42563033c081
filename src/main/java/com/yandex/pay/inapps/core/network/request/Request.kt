/*
 * Subclasses describe one network call by its name, path, encoding, HTTP method, extra headers and
 * JSON params. An optional constructor lambda can change the shared Configuration.
 */
package com.yandex.pay.inapps.core.network.request

import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.network.common.Header
import com.yandex.pay.inapps.core.network.common.RestMethod
import kotlinx.serialization.json.JsonObject

internal abstract class Request(configure: (Configuration.() -> Unit)? = null) {
    val configuration: Configuration = Configuration()

    /**
     * Runs the caller's lambda once, right after configuration is created, so a subclass such as
     * the tokenization request can turn useAuth off; with no lambda the defaults stay.
     */
    init {
        configure?.invoke(configuration)
    }

    abstract val requestName: String

    open fun additionalHeaders(): Map<String, String> = emptyMap()

    abstract val requestPath: String

    abstract val requestEncoding: RequestEncoding

    abstract val method: RestMethod

    open fun params(): JsonObject = JsonObject(emptyMap())

    /**
     * Returns a new map with Authorization set to "OAuth <token>"; the receiver is not changed,
     * and any existing Authorization entry is replaced because the right-hand map wins.
     */
    fun Map<String, String>.addAuthorization(token: OAuthToken): Map<String, String> {
        val authPair = Header.Authorization.value to "OAuth ${token.value}"
        return this + mapOf(authPair)
    }

    /**
     * Per-request settings; useAuth starts true unless the constructor lambda sets it false.
     */
    inner class Configuration {
        var useAuth: Boolean = true
    }
}
