package com.yandex.pay.inapps.base.api

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build

import androidx.activity.ComponentActivity
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.fragment.app.Fragment

import com.yandex.pay.inapps.PaymentSession
import com.yandex.pay.inapps.PaymentSessionImpl
import com.yandex.pay.inapps.YPayActionLauncherImpl
import com.yandex.pay.inapps.YPayConfig
import com.yandex.pay.inapps.YPayLauncher
import com.yandex.pay.inapps.YPayLauncherCallback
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

    /**
     * Makes a payment session (a new session id) for the merchant and environment of [config].
     */
    public fun createSession(context: Context, config: YPayConfig): PaymentSession =
        PaymentSessionImpl.create(context, config)

    /**
     * Makes a launcher of payments from [activity], whose results go to [callback]. Like any
     * activity result registration, it must be made before the activity is started.
     */
    public fun createLauncher(activity: ComponentActivity, callback: YPayLauncherCallback): YPayLauncher =
        YPayLauncher(YPayActionLauncherImpl(activity, callback))

    /**
     * Makes a launcher of payments from [fragment], before the fragment is created.
     */
    public fun createLauncher(fragment: Fragment, callback: YPayLauncherCallback): YPayLauncher =
        YPayLauncher(YPayActionLauncherImpl(fragment, callback))
}
