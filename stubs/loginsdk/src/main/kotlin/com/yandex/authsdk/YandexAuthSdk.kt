/**
 * Stand-in for the sign-in SDK: no sign-in screen and no server. Its contract's intent is answered
 * by the host (a test); an OK answer gets a token that the stand-in issues (a fresh UUID-based one,
 * or [YandexAuthSdk.nextToken] when a test set it), any other answer is a cancel.
 */
package com.yandex.authsdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import java.util.UUID

class YandexAuthSdk private constructor() {

    val contract: ActivityResultContract<YandexAuthLoginOptions, YandexAuthResult> =
        object : ActivityResultContract<YandexAuthLoginOptions, YandexAuthResult>() {
            override fun createIntent(context: Context, input: YandexAuthLoginOptions) = Intent(ACTION_SIGN_IN)

            override fun parseResult(resultCode: Int, intent: Intent?): YandexAuthResult {
                if (resultCode != Activity.RESULT_OK) return YandexAuthResult.Cancelled
                val token = nextToken ?: "stand-in-${UUID.randomUUID()}"
                nextToken = null
                return YandexAuthResult.Success(YandexAuthToken(token))
            }
        }

    companion object {
        const val ACTION_SIGN_IN = "com.yandex.authsdk.STAND_IN_SIGN_IN"

        /** The token the next successful login issues instead of a fresh one; used once. */
        @Volatile
        var nextToken: String? = null

        fun create(options: YandexAuthOptions) = YandexAuthSdk()
    }
}
