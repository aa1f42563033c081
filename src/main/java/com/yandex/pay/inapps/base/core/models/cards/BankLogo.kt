/*
 * Pairs the optional short and circle logo variants of one bank.
 */
package com.yandex.pay.inapps.base.core.models.cards

internal data class BankLogo(
    val shortLogo: BankLogoItem?,
    val circleLogo: BankLogoItem?,
)
