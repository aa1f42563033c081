package com.yandex.pay.inapps.base.presentation.features.loading

/**
 * The loading screen posts no side effects; it only renders LoadingState.
 */
internal sealed interface LoadingSideEffect
