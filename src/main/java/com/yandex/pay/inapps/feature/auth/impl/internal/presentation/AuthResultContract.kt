/*
 * Adapts the auth SDK's own activity-result contract to this module's types. createIntent hands
 * launching to the SDK with default login options, and parseResult turns the SDK's success,
 * failure or cancellation into a YPayAuthResult. Both methods share one SDK instance, obtained
 * lazily from the injected provider.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.presentation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.authsdk.YandexAuthLoginOptions
import com.yandex.authsdk.YandexAuthResult
import com.yandex.authsdk.YandexAuthSdk
import com.yandex.pay.inapps.feature.auth.impl.internal.models.OAuthScope
import com.yandex.pay.inapps.feature.auth.impl.internal.models.YPayAuthResult
import javax.inject.Inject
import javax.inject.Provider

/**
 * Takes a provider instead of the SDK itself, so building this contract obtains no SDK instance
 * until a launch or a result needs one.
 */
internal class AuthResultContract @Inject constructor(
    authSdkProvider: Provider<YandexAuthSdk>,
) : ActivityResultContract<OAuthScope, YPayAuthResult>() {

    /**
     * The SDK is fetched from the provider once, on first createIntent or parseResult.
     */
    private val authSdk by lazy { authSdkProvider.get() }

    override fun createIntent(context: Context, input: OAuthScope): Intent = authSdk.contract.createIntent(
        context,
        YandexAuthLoginOptions()
    )

    /**
     * Each SDK outcome maps to one result; a success carries only the converted token.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): YPayAuthResult = when (val result = authSdk.contract.parseResult(resultCode, intent)) {
        is YandexAuthResult.Success -> YPayAuthResult.Success(token = result.token.toAuthToken())
        is YandexAuthResult.Failure -> YPayAuthResult.Failure(error = result.exception)
        is YandexAuthResult.Cancelled -> YPayAuthResult.Cancelled
    }
}
