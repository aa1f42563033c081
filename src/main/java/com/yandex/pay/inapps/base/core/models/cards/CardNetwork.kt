/*
 * Enumerates card payment networks, each with a string code, a display name and a logo drawable
 * resource. The companion's fromString turns an incoming code back into an entry and falls back to
 * UNKNOWN for anything it does not recognise.
 */
package com.yandex.pay.inapps.base.core.models.cards

import androidx.annotation.DrawableRes
import com.yandex.pay.inapps.base.api.annotation.BaseApi
import com.yandex.pay.inapps.core.design.R

@BaseApi
public enum class CardNetwork(
    public val stringCode: String,
    public val lowercaseName: String,
    @DrawableRes public val logoImageRes: Int,
) {

    /**
     * In every entry, stringCode spells the same text as the constant's own name.
     */
    AMEX("AMEX", "Amex", R.drawable.ypay_ic_card_network_amex),
    DISCOVER("DISCOVER", "Discover", R.drawable.ypay_ic_card_network_discover),
    HUMOCARD("HUMOCARD", "Humocard", R.drawable.ypay_ic_card_network_humocard),
    JCB("JCB", "JCB", R.drawable.ypay_ic_card_network_jcb),
    MAESTRO("MAESTRO", "Maestro", R.drawable.ypay_ic_card_network_maestro),
    MASTERCARD("MASTERCARD", "Mastercard", R.drawable.ypay_ic_card_network_mastercard),
    MIR("MIR", "", R.drawable.ypay_ic_card_network_unknown),
    UNIONPAY("UNIONPAY", "UnionPay", R.drawable.ypay_ic_card_network_unionpay),
    UNKNOWN("UNKNOWN", "Unknown", R.drawable.ypay_ic_card_network_unknown),
    UZCARD("UZCARD", "Uzcard", R.drawable.ypay_ic_card_network_uzcard),
    VISA("VISA", "Visa", R.drawable.ypay_ic_card_network_visa),
    VISAELECTRON("VISAELECTRON", "Visa Electron", R.drawable.ypay_ic_card_network_visa_electron),
    /**
     * This semicolon is required because the companion object follows the entry list.
     */
    ;

    public companion object {
        /**
         * The match is exact and case-sensitive, so "visa" or " VISA" returns UNKNOWN. The input
         * "UNKNOWN" also reaches UNKNOWN, through the else branch.
         */
        public fun fromString(from: String): CardNetwork = when (from) {
            AMEX.stringCode -> AMEX
            DISCOVER.stringCode -> DISCOVER
            HUMOCARD.stringCode -> HUMOCARD
            JCB.stringCode -> JCB
            MAESTRO.stringCode -> MAESTRO
            MASTERCARD.stringCode -> MASTERCARD
            MIR.stringCode -> MIR
            UNIONPAY.stringCode -> UNIONPAY
            UZCARD.stringCode -> UZCARD
            VISA.stringCode -> VISA
            VISAELECTRON.stringCode -> VISAELECTRON
            else -> UNKNOWN
        }
    }
}
