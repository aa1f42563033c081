/*
 * Maps the SDK locale setting to a supported language code. SYSTEM is resolved from the device's
 * default locale.
 */
package com.yandex.pay.inapps.base.utils

import com.yandex.pay.inapps.base.api.Locale
import com.yandex.pay.inapps.core.strings.LanguageCode

internal fun Locale.getCode() = when (this) {
    Locale.SYSTEM -> getLanguageCode()
    Locale.RU -> LanguageCode.RU
    Locale.EN -> LanguageCode.EN
}

private fun getLanguageCode(): LanguageCode {
    // Only an English default language yields EN. Any other language, such as German, falls back
    // to RU.
    return if (java.util.Locale.getDefault().language == LanguageCode.EN.code) {
        LanguageCode.EN
    } else {
        LanguageCode.RU
    }
}
