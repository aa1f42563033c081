/*
 * Maps selected payment methods, saved cards, SBP tokens and order summaries into analytics event
 * models and UI widget contracts. The analytics mapping rebuilds a method's 1-based position in
 * the displayed list from offsets. Those offsets imply an order: an optional Plus card row, the
 * last used method, SBP tokens, saved cards, then the add-SBP and add-card rows. The info mappers
 * turn domain cards and tokens into widget contracts and pick localized bank names from the SDK
 * locale. All methods are extension functions on an interface, so callers get them by implementing
 * it.
 */
package com.yandex.pay.inapps.base.presentation.features.payment

import com.yandex.pay.inapps.base.api.YPay
import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.base.core.models.cards.UserSbpToken
import com.yandex.pay.inapps.base.core.models.cards.toUserCardContractBankLogo
import com.yandex.pay.inapps.base.metrica.events.PayEvent
import com.yandex.pay.inapps.base.metrica.events.PaymentMethodSetup
import com.yandex.pay.inapps.base.presentation.views.payment.SummaryItemStateView
import com.yandex.pay.inapps.base.utils.getCode
import com.yandex.pay.inapps.core.strings.LanguageCode
import com.yandex.pay.inapps.core.widgets.payments.contracts.CashbackInfo
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardInfo
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserPaymentMethodInfo
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserSbpTokenInfo

internal interface BasePaymentPresentationMappers {
    /**
     * Returns null when the selected card or SBP token is not in the supplied collections.
     */
    fun SelectedPaymentMethod.toMetricaPaymentMethod(
        lastUserPaymentMethod: UserPaymentMethodInfo?,
        cards: List<UserCard>,
        isPlusCardViewShown: Boolean,
        isNewSbpTokenSupported: Boolean,
        sbpTokens: Set<UserSbpToken>,
    ): PaymentMethodSetup.Method? {
        // Each shown row shifts every later position by one, and a false flag adds zero.
        val plusCardOffset = if (isPlusCardViewShown) 1 else 0
        val newSbpTokenOffset = if (isNewSbpTokenSupported) 1 else 0
        return when (this) {
            is SelectedPaymentMethod.Card -> {
                // A card matching the last used method gets the fixed position NEXT_PAYMENT_METHOD
                // + 1, which is 2, and the card list is not consulted.
                if (lastUserPaymentMethod is UserCardInfo && lastUserPaymentMethod.cardId.value == cardId.value) {
                    PaymentMethodSetup.Method.Card(
                        numberInList = NEXT_PAYMENT_METHOD + 1,
                        issuer = lastUserPaymentMethod.issuerBank,
                        system = lastUserPaymentMethod.cardNetwork,
                        isDisabled = false,
                    )
                } else {
                    // Cards are matched by their id values, not by object identity.
                    val index = cards.indexOfFirst { it.id.value == cardId.value }
                    if (index == -1) {
                        null
                    } else {
                        // Example: with the Plus row shown, a last method present, two SBP tokens
                        // and the card at index 0, the position is 1 + 1 + 2 + 0 + 1 = 5.
                        val numberInList = plusCardOffset +
                            (if (lastUserPaymentMethod != null) 1 else 0) +
                            sbpTokens.size +
                            index + 1
                        cards[index].toMetricaPaymentMethod(numberInList)
                    }
                }
            }
            // Example: with three cards, the Plus row, two tokens and new SBP supported, the
            // position is 3 + 1 + 2 + 1 + 1 = 8. The last used method is not counted here.
            SelectedPaymentMethod.NewCard -> {
                PaymentMethodSetup.Method.NewCard(
                    numberInList = cards.size + plusCardOffset + sbpTokens.size + newSbpTokenOffset + 1,
                )
            }
            is SelectedPaymentMethod.Sbp -> {
                // A token equal to the last used method comes straight after the optional Plus
                // row, for example at position 2 when that row is shown.
                val numberInList = if (lastUserPaymentMethod is UserSbpTokenInfo && lastUserPaymentMethod.id == tokenId) {
                    plusCardOffset + 1
                } else {
                    val index = sbpTokens.indexOfFirst { it.id.value == tokenId.value }
                    // This returns from the whole function, not just from this branch.
                    if (index == -1) return null
                    plusCardOffset +
                        (if (lastUserPaymentMethod != null) 1 else 0) +
                        index + 1
                }
                PaymentMethodSetup.Method.Sbp(numberInList = numberInList)
            }
            // Placed after all cards and tokens, without adding the new-SBP offset.
            SelectedPaymentMethod.NewSbpToken -> {
                PaymentMethodSetup.Method.NewSbp(
                    numberInList = cards.size + plusCardOffset + sbpTokens.size + 1,
                )
            }
        }
    }

    /**
     * The when has no else branch, so a new SelectedPaymentMethod subtype will not compile until
     * it is mapped here.
     */
    fun SelectedPaymentMethod.toPaymentMethod(): PayEvent.PaymentMethod {
        return when (this) {
            is SelectedPaymentMethod.Card -> PayEvent.PaymentMethod.CARD
            is SelectedPaymentMethod.Sbp -> PayEvent.PaymentMethod.SBP
            SelectedPaymentMethod.NewCard -> PayEvent.PaymentMethod.NEW_CARD
            SelectedPaymentMethod.NewSbpToken -> PayEvent.PaymentMethod.NEW_SBP
        }
    }

    /**
     * Always builds a NORMAL state. The discounts map has only a SPLIT entry, added when
     * splitDiscount is non-null, and is otherwise empty.
     */
    fun SummaryState.toSummaryItemStateView(
        selectedDiscountType: SummaryItemStateView.Type? = null,
    ) = SummaryItemStateView(
        summaryState = SummaryItemStateView.State.NORMAL,
        merchantName = merchantName,
        currencyCode = currencyCode,
        orderSum = orderSum,
        selectedDiscountType = selectedDiscountType,
        discountsMap = buildMap {
            splitDiscount?.let {
                put(
                    SummaryItemStateView.Type.SPLIT,
                    SummaryItemStateView.Discount(
                        discount = it.discount.toBigDecimal(),
                        discountedOrderSum = it.discountedOrderSum,
                    )
                )
            }
        },
        isClickable = isEnabled,
        countProducts = countItems,
    )

    /**
     * isDisabled is the inverse of isEnabled.
     */
    fun UserCard.toMetricaPaymentMethod(numberInList: Int): PaymentMethodSetup.Method.Card {
        return PaymentMethodSetup.Method.Card(
            numberInList = numberInList,
            issuer = issuerBank,
            system = cardNetwork.name,
            isDisabled = !isEnabled,
            yaBankInfo = PaymentMethodSetup.Method.YaBankInfo(
                isPlus = yaBankData.isPlus,
                isPro = yaBankData.isPro,
                isSplit = yaBankData.isSplit,
                isYaBank = yaBankData.isYaBank,
                isOwner = yaBankData.isOwner,
            )
        )
    }

    /**
     * bankLogo is null only when the token has no logo. A token without a circle logo still yields
     * a BankLogo wrapping null.
     */
    fun UserSbpToken.toUserSbpTokenInfo(): UserSbpTokenInfo {
        return UserSbpTokenInfo(
            id = UserSbpTokenInfo.Id(id.value),
            bankLogo = bankLogo?.let { UserSbpTokenInfo.BankLogo(it.circleLogo?.light) },
            bankName = when (YPay.locale.getCode()) {
                LanguageCode.RU -> bankName.ru
                LanguageCode.EN -> bankName.en
            },
        )
    }

    /**
     * If no cashback is passed, a zero amount with no badge is used, and this is what toInfo
     * produces.
     */
    fun UserCard.toUserCardInfo(cashback: CashbackInfo? = null): UserCardInfo {
        return UserCardInfo(
            cardId = UserCardInfo.Id(id.value),
            trustCardId = trustCardId?.let { UserCardInfo.TrustId(it.value) },
            bankLogo = bankLogo?.toUserCardContractBankLogo(),
            last4Digits = last4Digits,
            cardNetwork = cardNetwork.lowercaseName,
            cardNetworkImageRes = cardNetwork.logoImageRes,
            issuerBank = issuerBank,
            cashback = cashback ?: CashbackInfo(amount = 0, shouldShowBadge = false)
        )
    }

    /**
     * Dispatches on the concrete domain type, so cards get the default zero cashback.
     */
    fun UserPaymentMethod.toInfo(): UserPaymentMethodInfo {
        return when (this) {
            is UserCard -> toUserCardInfo()
            is UserSbpToken -> toUserSbpTokenInfo()
        }
    }

    companion object {
        /**
         * Adding one to this gives the fixed position of a card that matches the last used method.
         */
        const val NEXT_PAYMENT_METHOD = 1
    }
}
