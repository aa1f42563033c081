/*
 * Groups four remote config sections into one value; the sections themselves are never null.
 */
package com.yandex.pay.inapps.data.remoteconfig.model

internal data class RemoteConfigData(
    val webViewPaymentData: WebViewPaymentData,
    val featureTogglesData: FeatureTogglesData,
    val bannerData: BannerData,
    val retriesData: RetriesData,
)
