/*
 * Holds the string keys under which config, payment data, feature flags and the session key are
 * stored as extras.
 */
package com.yandex.pay.inapps.core.models.constants

internal object RedirectConstants {
    const val CONFIG_EXTRA_KEY = "config_extra_key"
    const val PAYMENT_DATA_EXTRA_KEY = "payment_data_extra_key"
    const val REQUIRED_FEATURE_FLAGS_EXTRA_KEY = "required_feature_flags"
    const val SESSION_KEY_EXTRA_KEY = "session_key_extra_key"
}
