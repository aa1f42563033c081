package com.yandex.pay.inapps.base.presentation.features.splash

/**
 * The splash screen shows the same loader throughout, so its state holds nothing.
 */
internal class SplashUiState
