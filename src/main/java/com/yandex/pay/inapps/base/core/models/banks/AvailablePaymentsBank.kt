/*
 * Models a payment bank as its data plus an optional logo; inline value classes wrap each string
 * id, so one kind cannot be passed where another is expected.
 */
package com.yandex.pay.inapps.base.core.models.banks

import com.yandex.pay.inapps.base.core.models.cards.BankLogoItem

internal data class AvailablePaymentsBank(
    val data: BankData,
    val bankLogo: BankLogoItem?,
) {

    @JvmInline
    value class PackageName(val value: String)

    @JvmInline
    value class LauncherScheme(val scheme: String)

    @JvmInline
    value class LauncherWebUrl(val id: String)

    @JvmInline
    value class MemberId(val id: String)

    /**
     * Launch fields default to null, and isWebClientActive defaults to false, though it can still
     * be set to null.
     */
    data class BankData(
        val memberId: MemberId,
        val isTokenSubscribeSupported: Boolean,
        val memberName: String,
        val memberNameRus: String,
        val issuerBank: String,
        val launcherScheme: LauncherScheme? = null,
        val bankPackageName: PackageName? = null,
        val launcherWebClientUrl: LauncherWebUrl? = null,
        val isWebClientActive: Boolean? = false,
    )
}
