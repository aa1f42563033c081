/*
 * Immutable state for the auth presentation layer, holding one message string.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.presentation

internal data class AuthUiState(
    val msg: String
)
