/*
 * Bundles the raw-resource key, service token and region into one value, without serialization
 * annotations.
 */
package com.yandex.pay.inapps.core.network.models.trust

internal data class TrustEnvironment(
    val cardBindingEncodedKey: CardBindingEncodedKey,
    val serviceToken: ServiceToken,
    val regionId: RegionId,
)
