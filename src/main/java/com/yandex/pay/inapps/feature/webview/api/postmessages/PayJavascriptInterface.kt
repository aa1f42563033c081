/*
 * Common type for the JavaScript bridges handed to init, each carrying its own name.
 */
package com.yandex.pay.inapps.feature.webview.api.postmessages

interface PayJavascriptInterface {

    val interfaceName: String
}
