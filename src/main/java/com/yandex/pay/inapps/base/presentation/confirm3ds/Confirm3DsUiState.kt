package com.yandex.pay.inapps.base.presentation.confirm3ds

import com.yandex.pay.inapps.feature.webview.api.models.WebViewCookie
import com.yandex.pay.inapps.feature.webview.api.postmessages.PostMessageJavascriptInterface

/**
 * UI states of confirm 3DS screen
 */
sealed interface Confirm3DsUiState {

    /**
     * Open challenge url state
     */
    data class Open3DS(
        val challengeUrl: String,
        val additionalHttpHeaders: Map<String, String>,
        val additionalCookies: List<WebViewCookie> = emptyList(),
        val postMessageJavascriptInterfaces: List<PostMessageJavascriptInterface> = emptyList()
    ) : Confirm3DsUiState

    /**
     * Initial state of screen
     */
    object Initial : Confirm3DsUiState
}
