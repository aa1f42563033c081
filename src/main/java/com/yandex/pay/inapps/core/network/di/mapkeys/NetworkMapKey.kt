package com.yandex.pay.inapps.core.network.di.mapkeys

import com.yandex.pay.inapps.core.network.common.NetworkName
import dagger.MapKey

@MapKey
internal annotation class NetworkMapKey(val value: NetworkName)
