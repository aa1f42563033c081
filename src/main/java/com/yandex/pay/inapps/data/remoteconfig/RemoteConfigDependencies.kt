/*
 * Holds the merchant id as a data class, so equality compares merchantId.
 */
package com.yandex.pay.inapps.data.remoteconfig

data class RemoteConfigDependencies(
    val merchantId: String
)
