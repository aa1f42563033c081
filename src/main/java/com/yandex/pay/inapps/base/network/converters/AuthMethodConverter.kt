/*
 * Maps the card authentication method string from the network to its domain value; only the exact,
 * case-sensitive strings "PAN_ONLY" and "CLOUD_TOKEN" are recognised, and any other string becomes
 * null.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.cards.AuthMethod
import com.yandex.pay.inapps.core.mvi.usecases.converter.OneWayConverter
import javax.inject.Inject

internal class AuthMethodConverter @Inject constructor() : OneWayConverter<String, AuthMethod?> {
    override fun convert(from: String): AuthMethod? {
        return when (from) {
            "PAN_ONLY" -> AuthMethod.PanOnly
            "CLOUD_TOKEN" -> AuthMethod.CloudToken
            else -> null
        }
    }
}
