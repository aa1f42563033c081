/*
 * Bridge that passes each string from page scripts straight to the subclass's messageReceived.
 */
package com.yandex.pay.inapps.feature.webview.api.postmessages

import android.webkit.JavascriptInterface

abstract class PostMessageJavascriptInterface: PayJavascriptInterface {

    override val interfaceName: String = "YandexPayAndroid"

    /**
     * Without this annotation, page scripts cannot call the method, and Android runs such calls
     * off the main thread.
     */
    @JavascriptInterface
    fun receiveMessage(data: String) {
        messageReceived(data)
    }

    abstract fun messageReceived(data: String)
}
