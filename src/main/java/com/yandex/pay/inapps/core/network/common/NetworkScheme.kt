/*
 * Lists two URL schemes, each carrying its literal text in value.
 */
package com.yandex.pay.inapps.core.network.common

enum class NetworkScheme(val value: String) {
    SCHEME_HTTPS("https"),
    SCHEME_NATIVE("native")
}
