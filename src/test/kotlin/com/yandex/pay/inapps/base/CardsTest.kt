package com.yandex.pay.inapps.base

import com.yandex.pay.inapps.base.core.models.cards.CardBindingState
import com.yandex.pay.inapps.base.core.models.cards.NewCard
import com.yandex.pay.inapps.base.core.models.cards.UserCardState
import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.base.core.usecases.cardbinding.CardBindingInteractor
import com.yandex.pay.inapps.base.core.usecases.cards.AddCardUseCase
import com.yandex.pay.inapps.base.core.usecases.cards.GetCardUserPaymentMethodUseCase
import com.yandex.pay.inapps.base.core.usecases.cards.GetDefaultPaymentMethodUseCase
import com.yandex.pay.inapps.base.core.usecases.cards.SelectCardUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.CheckCardBindingUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.EncryptCardDataUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.NewCardBindingUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.SyncCardUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.VerifyCardBindingUseCase
import com.yandex.pay.inapps.base.data.repositories.cards.UserCardsRepositoryImpl
import com.yandex.pay.inapps.base.network.converters.BankLogosConverter
import com.yandex.pay.inapps.base.network.converters.UserCardConverter
import com.yandex.pay.inapps.base.network.usecases.cardbinding.BackendCheckCardBindingUseCase
import com.yandex.pay.inapps.base.network.usecases.cardbinding.BackendEncryptCardDataUseCase
import com.yandex.pay.inapps.base.network.usecases.cardbinding.BackendNewCardBindingUseCase
import com.yandex.pay.inapps.base.network.usecases.cardbinding.BackendSyncCardUseCase
import com.yandex.pay.inapps.base.network.usecases.cardbinding.BackendVerifyCardBindingUseCase
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.network.models.cards.CardId
import com.yandex.pay.inapps.core.network.models.environment.Environment
import com.yandex.pay.inapps.data.config.BoltConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardsTest {

    private val graph = BaseGraph(RuntimeEnvironment.getApplication()).signIn()

    @After
    fun tearDown() = graph.close()

    @Test
    fun `the user's cards are fetched with their logos, listed, and one chosen as default`() = runBlocking {
        graph.backend.addCard("1111", issuerBank = "BANK1")
        graph.backend.addCard("2222", network = "VISA")
        graph.backend.addBankLogo("BANK1", "https://logos.invalid/bank1.png")

        val methods = graph.paymentMethodsRepository.getData(graph.token).await().getOrThrow()
        assertEquals(listOf("1111", "2222"), methods.userCards.map { it.last4Digits })
        assertEquals("https://logos.invalid/bank1.png", methods.userCards[0].bankLogo?.shortLogo?.light)

        val chosen = methods.userCards[1]
        val getDefault = GetDefaultPaymentMethodUseCase(graph.dispatchers, graph.defaultPaymentMethodRepository)
        SelectCardUseCase(
            graph.dispatchers, graph.defaultPaymentMethodRepository, graph.userSettingsRepository, graph.updateUserSettings,
            graph.authFacade, GetCardUserPaymentMethodUseCase(graph.dispatchers, graph.paymentMethodsRepository, graph.authFacade),
        ).execute(CardId(chosen.id.value))

        assertEquals(chosen, getDefault.execute().first())
        val settings = graph.userSettingsRepository.getData(graph.token).await().getOrThrow()
        assertEquals(UserPaymentMethod.Id(chosen.id.value), settings.paymentMethodId)
    }

    @Test
    fun `a new card is encrypted, bound, verified and polled until bound`() = runBlocking {
        val cardsRepository = UserCardsRepositoryImpl()
        val interactor = CardBindingInteractor(
            graph.dispatchers,
            EncryptCardDataUseCase(BackendEncryptCardDataUseCase(graph.context, graph.trust, graph.dispatchers)),
            NewCardBindingUseCase(BackendNewCardBindingUseCase(graph.dispatchers, graph.trustApi, graph.authFacade, graph.trust)),
            VerifyCardBindingUseCase(
                BackendVerifyCardBindingUseCase(graph.dispatchers, graph.mobileApi, graph.authFacade, graph.requestUserDetails, graph.trust),
            ),
            CheckCardBindingUseCase(BackendCheckCardBindingUseCase(graph.dispatchers, graph.trustApi, graph.authFacade, graph.trust, graph.metrica)),
            SyncCardUseCase(
                BackendSyncCardUseCase(
                    graph.dispatchers, graph.payApi, UserCardConverter(), graph.cardConverter, BankLogosConverter(),
                    BoltConfig(graph.merchant, Environment.PROD),
                ),
            ),
            AddCardUseCase(graph.dispatchers, cardsRepository, graph.defaultPaymentMethodRepository),
            graph.metrica,
        )

        val states = interactor.bindNewCard(NewCard("4111111111111111", "12", "2030", "123")).toList()

        assertEquals(CardBindingState.Initial, states.first())
        assertTrue(states.any { it is CardBindingState.Authorized })
        val card = (states.last() as CardBindingState.Success).card
        assertEquals("1111" to true, card.last4Digits to card.isEnabled)
        assertEquals(listOf(card.id.value), graph.backend.cardIds())
        assertEquals(listOf(card), (cardsRepository.currentState as UserCardState.Data).cards)
    }
}
