package com.yandex.pay.inapps.base.api

import android.annotation.SuppressLint
import android.os.Build

import androidx.annotation.ChecksSdkIntAtLeast

import com.yandex.pay.inapps.base.api.annotation.BaseApi

/**
 * Holds process-wide mutable settings. isSupported is true only from API 24 (N) upward.
 */
@BaseApi
public object YPay {

    /**
     * Locale for YPay UI layer
     */
    public var locale: Locale = Locale.SYSTEM

    /**
     * Version name of the library
     */
    public const val libraryVersion: String = "1.0.1"

    /**
     * Returns `true` if YPay is supported on the device.
     */
    @SuppressLint("ObsoleteSdkInt")
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N)
    public fun isSupported(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    /**
     * Type of YPay.theme. SYSTEM is the default and follows the device light or dark setting.
     */
    public var theme: YPayThemeColorScheme = YPayThemeColorScheme.SYSTEM
}
