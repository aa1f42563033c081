/*
 * Maps MIME types to OkHttp MediaType, and asMediaType returns null when the string does not
 * parse.
 */
package com.yandex.pay.inapps.core.network.common

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

public enum class MimeType(public val value: String) {
    APPLICATION_JSON("application/json");

    public fun asMediaType(): MediaType? = value.toMediaTypeOrNull()
}
