/*
 * Read side of the snackbar channel, exposed as a read-only stream.
 */
package com.yandex.pay.inapps.base.data.channels.snackbar

import kotlinx.coroutines.flow.SharedFlow

internal interface SnackbarDataObserver {
    val snackbarDataFlow: SharedFlow<SnackbarEvent>
}
