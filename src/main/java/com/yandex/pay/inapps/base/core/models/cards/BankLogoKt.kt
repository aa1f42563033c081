/*
 * Picks a logo string from a BankLogo, always taking the light value.
 */
@file:JvmName("BankLogoKt")

package com.yandex.pay.inapps.base.core.models.cards

import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardInfo

internal fun BankLogo.getAvailableUrl(
    isDarkMode: Boolean,
    isCircle: Boolean = false,
): String? {
    // isCircle selects the variant, and a missing variant gives null.
    return if (isCircle) {
        circleLogo?.light
    } else {
        shortLogo?.light
    }
}

/**
 * Only the short logo's light value is passed to the widget contract.
 */
internal fun BankLogo.toUserCardContractBankLogo(): UserCardInfo.BankLogo {
    return UserCardInfo.BankLogo(shortLogo?.light)
}
