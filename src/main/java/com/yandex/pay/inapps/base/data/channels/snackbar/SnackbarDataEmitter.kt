/*
 * Write side of the snackbar channel: show, or discard by title.
 */
package com.yandex.pay.inapps.base.data.channels.snackbar

internal interface SnackbarDataEmitter {
    fun emitSnackbarData(snackbarEvent: SnackbarEvent)

    fun discardSnackbar(titleRes: Int)
}
