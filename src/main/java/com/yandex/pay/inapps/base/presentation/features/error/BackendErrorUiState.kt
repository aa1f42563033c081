/*
 * Holds the session id that the backend error screen displays and copies.
 */
package com.yandex.pay.inapps.base.presentation.features.error

import com.yandex.pay.inapps.core.network.models.session.SessionId

internal data class BackendErrorUiState(
    val sessionId: SessionId,
)
