/*
 * Converts the public locale option to a language code; SYSTEM yields null.
 */
package com.yandex.pay.inapps.base.mappers

import com.yandex.pay.inapps.base.api.Locale
import com.yandex.pay.inapps.core.strings.LanguageCode

internal fun Locale.toLanguageCode() = when (this) {
    Locale.SYSTEM -> null
    Locale.RU -> LanguageCode.RU
    Locale.EN -> LanguageCode.EN
}
