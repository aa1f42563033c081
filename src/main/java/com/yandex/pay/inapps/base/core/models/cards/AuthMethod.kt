/*
 * Lists the ways a card can be authenticated: PAN only or cloud token.
 */
package com.yandex.pay.inapps.base.core.models.cards

import com.yandex.pay.inapps.base.api.annotation.BaseApi

@BaseApi
public enum class AuthMethod {
    PanOnly,
    CloudToken,
}
