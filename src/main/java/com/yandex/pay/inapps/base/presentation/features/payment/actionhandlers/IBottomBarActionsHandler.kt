/*
 * Callback contract with two actions: one receives a CurrencyCode, the other a URL string.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers

import com.yandex.pay.inapps.base.api.CurrencyCode

internal interface IBottomBarActionsHandler {
    fun openPlusPointsInfo(currencyCode: CurrencyCode)
    fun openLicenseAgreement(url: String)
}
