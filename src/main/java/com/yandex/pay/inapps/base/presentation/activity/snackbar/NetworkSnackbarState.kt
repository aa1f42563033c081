package com.yandex.pay.inapps.base.presentation.activity.snackbar

/**
 * Whether a network connection is available; decides the offline snackbar.
 */
internal data class NetworkSnackbarState(internal val hasConnections: Boolean)
