package com.yandex.pay.inapps.base.api

import com.yandex.pay.inapps.base.api.annotation.BaseApi

/**
 * A separate type from YPayThemeColorScheme, so the button scheme is set apart from YPay.theme.
 */
@BaseApi
public enum class YPayButtonColorScheme {

    /**
     * Accompanies user's system theme settings.
     */
    SYSTEM,

    /**
     * Explicitly set "Light theme".
     */
    LIGHT,

    /**
     * Explicitly set "Dark theme".
     */
    DARK
}
