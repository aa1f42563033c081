/*
 * Extension helpers pull a card id, SBP token id or Ya bank data from a payment method, returning
 * null when it is the other kind.
 */
package com.yandex.pay.inapps.base.core.models.cards

fun UserPaymentMethod.extractCardId(): String? {
    // No else branch is used, so a new subtype of the sealed interface must be added to each when
    // here.
    return when (this) {
        is UserCard -> {
            this.id.value
        }

        is UserSbpToken -> {
            null
        }
    }
}

fun UserPaymentMethod.extractSbpTokenId(): String? {
    return when (this) {
        is UserCard -> {
            null
        }

        is UserSbpToken -> {
            this.id.value
        }
    }
}

fun UserPaymentMethod.extractYaBankData(): YaBankData? {
    return when (this) {
        is UserCard -> {
            this.yaBankData
        }

        is UserSbpToken -> {
            null
        }
    }
}
