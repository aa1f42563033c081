package com.yandex.pay.inapps.base.api

import com.yandex.pay.inapps.base.api.annotation.BaseApi

/**
 * YPay.theme uses this type and defaults to SYSTEM.
 */
@BaseApi
public enum class YPayThemeColorScheme {

    /**
     * YPay follows user's system theme settings.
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
