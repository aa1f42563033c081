/*
 * Builds localized card texts: a visible title such as "Mastercard •••• 1234" and a spoken
 * accessibility description. Both builders first resolve the network name through
 * getCardNetworkName and pass it as the first format argument. Only the last four characters of
 * last4Digits are used, so "001234" becomes "1234". The description also lowercases the issuer
 * bank with the root locale and spells out those digits.
 */
package com.yandex.pay.inapps.base.presentation.views.payment.format

import android.content.Context
import com.yandex.pay.inapps.base.core.models.cards.CardNetwork
import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.core.design.extensions.spellOut
import com.yandex.pay.inapps.core.strings.R
import java.util.Locale

/** [Context] is used for access to string resources */
internal object CardDetailsFormatter {

    /** Human readable card network name */
    fun getCardNetworkName(context: Context, value: CardNetwork): String {
        // This when is used as an expression over every CardNetwork value, so adding a network
        // forces a new branch here. UNKNOWN has its own string and is not a fallback.
        val stringRes = when (value) {
            CardNetwork.AMEX -> R.string.ypay_card_network_amex
            CardNetwork.DISCOVER -> R.string.ypay_card_network_discover
            CardNetwork.JCB -> R.string.ypay_card_network_jcb
            CardNetwork.MASTERCARD -> R.string.ypay_card_network_mastercard
            CardNetwork.VISA -> R.string.ypay_card_network_visa
            CardNetwork.MIR -> R.string.ypay_card_network_mir
            CardNetwork.UNIONPAY -> R.string.ypay_card_network_unionPay
            CardNetwork.UZCARD ->  R.string.ypay_card_network_uzCard
            CardNetwork.MAESTRO ->  R.string.ypay_card_network_maestro
            CardNetwork.VISAELECTRON ->  R.string.ypay_card_network_visaElectron
            CardNetwork.HUMOCARD ->  R.string.ypay_card_network_humocard
            CardNetwork.UNKNOWN ->  R.string.ypay_card_network_unknown
        }
        // getString reads the resource for the context's current configuration, so the name
        // follows the locale of the context passed in.
        return context.getString(stringRes)
    }

    /** Card title displayed in UI (Mastercard •••• 123) */
    fun getCardNumberTitle(
        context: Context,
        userCard: UserCard,
    ) = context.getString(
        R.string.ypay_card_number_format,
        getCardNetworkName(context, userCard.cardNetwork),
        userCard.last4Digits.takeLast(4),
    )

    /** Card title for accessibility description (Mastercard ending with four three seven from alfa bank) */
    fun getCardAccessibilityDescription(
        context: Context,
        userCard: UserCard,
    ) = context.getString(
        R.string.ypay_card_description_format,
        getCardNetworkName(context, userCard.cardNetwork),
        userCard.issuerBank.lowercase(Locale.ROOT),
        userCard.last4Digits.takeLast(4).spellOut(),
    )
}
