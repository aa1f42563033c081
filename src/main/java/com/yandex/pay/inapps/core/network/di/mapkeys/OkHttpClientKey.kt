package com.yandex.pay.inapps.core.network.di.mapkeys

import dagger.MapKey

/**
 * Keys the OkHttp clients: with or without the authorization interceptor.
 */
@MapKey
internal annotation class OkHttpClientKey(val value: Authorization) {

    enum class Authorization {
        YES,
        NO,
    }
}
