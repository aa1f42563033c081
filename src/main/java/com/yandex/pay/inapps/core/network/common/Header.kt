/*
 * Lists HTTP header names used by the network layer, where each entry's value is the exact name
 * sent on the wire. BaseNetwork uses Connection and ContentType, and NetworkFacade reads RequestId
 * from responses.
 */
package com.yandex.pay.inapps.core.network.common

/**
 * Common headers
 */
public enum class Header(public val value: String) {
    Accept("Accept"),
    Authorization("Authorization"),
    Connection("Connection"),
    ContentType("Content-Type"),
    OAuthToken("X-Oauth-Token"),
    RequestId("X-Request-Id"),
    ServiceToken("X-Service-Token"),
    SessionId("x-pay-session-id"),
    FormId("x-pay-form-id"),
    UserAgent("User-Agent"),

    Platform("x-yandex-pay-platform"),
    PlatformSdk("X-SDK-Platform"),
    SdkVersion("X-SDK-Version"),
    LibVersion("x-yandex-pay-sdk-version"),
    AppVersion("x-yandex-pay-app-version"),

    MerchantId("X-Merchant-Id"),
    Uid("X-Uid"),
}
