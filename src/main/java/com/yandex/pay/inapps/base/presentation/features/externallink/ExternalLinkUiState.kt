/*
 * Screen states: nothing to show yet, or a URL to load together with the WebViewFacade that should
 * load it.
 */
package com.yandex.pay.inapps.base.presentation.features.externallink

import com.yandex.pay.inapps.feature.webview.api.WebViewFacade

internal sealed interface ExternalLinkUiState {
    object Initial : ExternalLinkUiState
    data class OpenUrl(val url: String, val webviewFacade: WebViewFacade) : ExternalLinkUiState
}
