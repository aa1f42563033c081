/*
 * Applies the locale and theme held in YPay to every activity that extends this class.
 * attachBaseContext swaps in a context built from YPay.locale and YPay.theme. onCreate then lets
 * an intent extra replace YPay.locale and recreates the activity when it changed, so the next
 * attach uses the new value.
 */
package com.yandex.pay.inapps.base.presentation.activity.localization

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.yandex.pay.inapps.base.api.YPay
import com.yandex.pay.inapps.base.mappers.toAppCompatDelegateEnum
import com.yandex.pay.inapps.base.mappers.toLanguageCode
import com.yandex.pay.inapps.core.strings.LanguageCode
import java.util.Locale

internal open class LocalizedActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(createOverrideConfigurationContext(newBase))
    }

    /**
     * The intent is set only after attachBaseContext, so the overlay locale is read here; a new one
     * recreates the activity, whose configuration is then built with it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured before updateLocale so that a change made by the intent extra can be detected.
        val locale = YPay.locale
        updateLocale()
        if (YPay.locale != locale) recreate()
    }

    private fun createOverrideConfigurationContext(context: Context): Context {
        return createConfig(
            context,
            YPay.locale.toLanguageCode(),
            YPay.theme.toAppCompatDelegateEnum()
        )
    }

    private fun createConfig(context: Context, languageCode: LanguageCode?, nightMode: Int): Context {
        val config = context.resources.configuration

        // With a null language code, both the configuration's locale and the process-wide default
        // locale stay as they were.
        languageCode?.let {
            val locale = Locale(languageCode.code)
            Locale.setDefault(locale)
            config.setLocale(locale)
        }

        // Night mode goes through the AppCompat delegate, not through the configuration passed on
        // below.
        delegate.setLocalNightMode(nightMode)
        return context.createConfigurationContext(config)
    }

    private fun updateLocale() {
        intent?.getStringExtra(LOCALE_OVERLAY_EXTRA_KEY)?.let { locale ->
            YPay.locale = com.yandex.pay.inapps.base.api.Locale.valueOf(locale)
        }
    }

    private companion object {

        @Deprecated(message = "")
        const val LOCALE_OVERLAY_EXTRA_KEY = "locale_overlay"
    }
}
