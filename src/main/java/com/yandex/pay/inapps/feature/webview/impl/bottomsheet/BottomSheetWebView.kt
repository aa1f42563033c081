package com.yandex.pay.inapps.feature.webview.impl.bottomsheet

import android.content.Context
import android.webkit.WebView

/**
 * A WebView shown inside a bottom sheet. While the page can still scroll down, the bound
 * [WebViewBottomSheetBehavior] is locked, so upward drags scroll the page instead of the sheet.
 */
internal class BottomSheetWebView(context: Context) : WebView(context) {

    private var bottomSheetBehavior: WebViewBottomSheetBehavior<*>? = null

    fun bindToBottomSheetBehavior(behavior: WebViewBottomSheetBehavior<*>) {
        bottomSheetBehavior = behavior
        updateLock()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        updateLock()
    }

    private fun updateLock() {
        bottomSheetBehavior?.webViewLock = canScrollVertically(1)
    }
}
