/*
 * Lists the three color scheme values a theme can take.
 */
package com.yandex.pay.inapps

import com.yandex.pay.inapps.core.utils.annotation.PublicApi

@PublicApi
public enum class YPayThemeColorScheme {
    SYSTEM,
    LIGHT,
    DARK,
}
