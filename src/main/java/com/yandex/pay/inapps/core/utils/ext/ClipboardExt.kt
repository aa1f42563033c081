/*
 * Puts the given text on the Android system clipboard as a plain-text clip whose label is empty.
 */
package com.yandex.pay.inapps.core.utils.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("", text)
    clipboard.setPrimaryClip(clip)
}
