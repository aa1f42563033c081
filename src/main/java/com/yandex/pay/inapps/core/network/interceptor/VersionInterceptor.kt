/*
 * Adds version and platform headers to each request: fixed library and SDK version values, the
 * host app's version name, and an android platform marker.
 */
package com.yandex.pay.inapps.core.network.interceptor

import android.content.Context
import com.yandex.pay.inapps.core.di.context.ApplicationContext
import com.yandex.pay.inapps.core.network.common.Header
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor with put of library version in [Request].
 */
internal class VersionInterceptor @Inject constructor(
    @ApplicationContext private val context: Context
) : Interceptor {

    /**
     * The host app version is looked up once at construction; if the package lookup throws or the
     * version name is null, an empty string is sent instead.
     */
    private val clientVersionName = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: Exception) {
        ""
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Both the SDK and library version headers carry the same literal, and both platform
        // headers send android.
        val newRequest = chain.request().newBuilder()
            .addHeader(Header.SdkVersion.value, "1.1.0")
            .addHeader(Header.LibVersion.value, "1.1.0")
            .addHeader(Header.AppVersion.value, clientVersionName)
            .addHeader(Header.Platform.value, "android")
            .addHeader(Header.PlatformSdk.value, "android")
            .build()

        return chain.proceed(newRequest)
    }
}
