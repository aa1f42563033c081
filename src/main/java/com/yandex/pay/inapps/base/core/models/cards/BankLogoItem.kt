/*
 * Holds one logo variant with only a nullable light-theme value.
 */
package com.yandex.pay.inapps.base.core.models.cards

internal data class BankLogoItem(
    val light: String?,
)
