package com.yandex.pay.inapps.base.presentation.features.splash

/**
 * The splash screen posts no side effects; it navigates on once its data is loaded.
 */
internal sealed interface SplashSideEffect
