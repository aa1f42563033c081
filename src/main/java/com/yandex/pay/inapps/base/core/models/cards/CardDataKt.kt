/*
 * Decides whether a card passes the given network and auth-method filters.
 */
@file:JvmName("CardDataKt")

package com.yandex.pay.inapps.base.core.models.cards

internal fun CardData.isEnabled(
    allowedCardNetworks: List<CardNetwork>,
    allowedAuthMethods: List<AuthMethod>
): Boolean {
    // An empty list allows any network.
    if (allowedCardNetworks.isNotEmpty() && allowedCardNetworks.contains(cardNetwork).not())
        return false
    // With auth methods [A] and card methods [B], the intersection is empty, so the card is
    // rejected.
    if (allowedAuthMethods.isNotEmpty() && allowedAuthMethods.intersect(this.allowedAuthMethods).isEmpty())
        return false
    return true
}
