/*
 * Reads the context's primary locale, and fetches a string resource in a given language through a
 * separate context built from a copied configuration that carries that locale.
 */
package com.yandex.pay.inapps.core.design.extensions

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import com.yandex.pay.inapps.core.strings.LanguageCode
import java.util.Locale

val Context.currentLocale: Locale
    get() {
        return this.resources.configuration.locales[0]
    }

fun Context.getStringWithLocale(languageCode: LanguageCode, @StringRes stringRes: Int): String {
    val config = Configuration(this.resources.configuration).apply {
        setLocale(Locale(languageCode.code))
    }

    return this.createConfigurationContext(config).getString(stringRes)
}
