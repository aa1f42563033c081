/**
 * Stand-in for the sign-in SDK's options: it holds the context it is created from and nothing else.
 */
package com.yandex.authsdk

import android.content.Context

class YandexAuthOptions(val context: Context)
