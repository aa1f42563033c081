package com.yandex.pay.inapps.base.api

import com.yandex.pay.inapps.base.api.annotation.BaseApi

/**
 * SYSTEM names no language; it defers to the device locale, while RU and EN force one.
 */
@BaseApi
public enum class Locale {

    /**
     * Use device locale.
     */
    SYSTEM,

    /**
     * Russian locale.
     */
    RU,

    /**
     * English locale.
     */
    EN
}
