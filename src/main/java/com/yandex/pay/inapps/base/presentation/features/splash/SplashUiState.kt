package com.yandex.pay.inapps.base.presentation.features.splash

import com.yandex.pay.inapps.YPayResult

/**
 * The splash screen shows the same loader throughout; [result] is set when the payment ends on
 * this screen (the order can't be had, or the user leaves).
 */
internal data class SplashUiState(val result: YPayResult? = null)
