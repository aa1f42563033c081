/*
 * Builds one stream of payment-method state from three upstream streams on the IO dispatcher:
 * saved cards, SBP tokens and the default payment method. Whenever any of them emits, combine
 * takes the latest value of the other two and builds a PaymentMethodsInfo, deriving the
 * preselected method from the default. Nothing is emitted until all three streams have emitted at
 * least once.
 */
package com.yandex.pay.inapps.base.core.usecases.cards

import com.yandex.pay.inapps.base.core.models.cards.PaymentMethodsInfo
import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.base.core.models.cards.UserSbpToken
import com.yandex.pay.inapps.base.presentation.features.payment.SelectedPaymentMethod
import com.yandex.pay.inapps.core.mvi.usecases.FlowUseCase
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardInfo
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserSbpTokenInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class GetPaymentMethodsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getCardsUseCase: GetCardsUseCase,
    private val getSbpTokensUseCase: GetSbpTokensUseCase,
    private val getDefaultPaymentMethodUseCase: GetDefaultPaymentMethodUseCase,
) : FlowUseCase<Unit, PaymentMethodsInfo>(dispatchers.io) {

    override fun run(params: Unit): Flow<PaymentMethodsInfo> {

        // A null card list is replaced with an empty one, so the combined result always has a card
        // set.
        val cardsPaymentMethodsFlow: Flow<List<UserCard>> = getCardsUseCase.execute().map { cards ->
            cards ?: emptyList()
        }

        // A null token set, which GetSbpTokensUseCase emits for the Initial and Error states,
        // becomes an empty set through orEmpty.
        return combine(
            cardsPaymentMethodsFlow,
            getSbpTokensUseCase.execute(),
            getDefaultPaymentMethodUseCase.execute(),
        ) { cards, sbpTokens, defaultPaymentMethod ->
            PaymentMethodsInfo(
                cardSet = cards.toMutableSet(),
                sbpTokensSet = sbpTokens.orEmpty(),
                defaultCard = defaultPaymentMethod,
                selectedPaymentMethod = calculateSelectedPaymentMethod(defaultPaymentMethod),
            )
        }
    }

    /**
     * With no default method the selection falls back to a new card.
     */
    private fun calculateSelectedPaymentMethod(paymentMethod: UserPaymentMethod?): SelectedPaymentMethod {
        // A default card or SBP token becomes a selection that carries the same raw id value,
        // wrapped in the matching widget info id type.
        return when (paymentMethod) {
            null -> SelectedPaymentMethod.NewCard
            is UserCard -> SelectedPaymentMethod.Card(
                cardId = UserCardInfo.Id(paymentMethod.id.value),
            )
            is UserSbpToken -> SelectedPaymentMethod.Sbp(
                tokenId = UserSbpTokenInfo.Id(paymentMethod.id.value),
            )
        }
    }
}
