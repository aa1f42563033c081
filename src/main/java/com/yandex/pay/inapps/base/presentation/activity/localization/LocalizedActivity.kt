package com.yandex.pay.inapps.base.presentation.activity.localization

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.yandex.pay.inapps.base.api.YPay
import com.yandex.pay.inapps.base.mappers.toAppCompatDelegateEnum
import com.yandex.pay.inapps.base.mappers.toLanguageCode
import com.yandex.pay.inapps.core.strings.LanguageCode
import java.util.Locale

internal open class LocalizedActivity : AppCompatActivity() {

    /**
     * The overlay locale is read into YPay.locale first, so the configuration built below uses it
     * rather than the previous value.
     */
    override fun attachBaseContext(newBase: Context) {
        updateLocale()
        super.attachBaseContext(createOverrideConfigurationContext(newBase))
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

        // A null language code leaves the configuration's locale unchanged; only night mode is
        // applied.
        languageCode?.let {
            val locale = Locale(languageCode.code)
            // This changes the process-wide default locale, not just this activity's.
            Locale.setDefault(locale)
            config.setLocale(locale)
        }

        delegate.setLocalNightMode(nightMode)
        return context.createConfigurationContext(config)
    }

    private fun updateLocale() {
        // valueOf throws if the extra is not the exact name of a Locale constant.
        intent?.getStringExtra(LOCALE_OVERLAY_EXTRA_KEY)?.let { locale ->
            YPay.locale = com.yandex.pay.inapps.base.api.Locale.valueOf(locale)
        }
    }

    private companion object {

        @Deprecated(message = "")
        const val LOCALE_OVERLAY_EXTRA_KEY = "locale_overlay"
    }
}
