/*
 * Bundles the description resources with the current Confirm3DsUiState.
 */
package com.yandex.pay.inapps.base.presentation.confirm3ds

data class State(
    val description: Description,
    val uiState: Confirm3DsUiState
)
