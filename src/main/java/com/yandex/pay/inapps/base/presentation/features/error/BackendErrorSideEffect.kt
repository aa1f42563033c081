package com.yandex.pay.inapps.base.presentation.features.error

/**
 * The backend error screen posts no side effects; restart and close go through the router.
 */
internal sealed interface BackendErrorSideEffect
