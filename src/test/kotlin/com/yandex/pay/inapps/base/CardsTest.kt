package com.yandex.pay.inapps.base

import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.base.core.usecases.cards.GetCardUserPaymentMethodUseCase
import com.yandex.pay.inapps.base.core.usecases.cards.GetDefaultPaymentMethodUseCase
import com.yandex.pay.inapps.base.core.usecases.cards.SelectCardUseCase
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.network.models.cards.CardId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

        // Cards are expected back in the order they were added, so index 0 is the BANK1 card, the
        // only one given a logo.
        val methods = graph.paymentMethodsRepository.getData(graph.token).await().getOrThrow()
        assertEquals(listOf("1111", "2222"), methods.userCards.map { it.last4Digits })
        assertEquals("https://logos.invalid/bank1.png", methods.userCards[0].bankLogo?.shortLogo?.light)

        // The second card is chosen, and the same value is expected both from the default use case
        // and, by id, in the stored settings.
        val chosen = methods.userCards[1]
        val getDefault = GetDefaultPaymentMethodUseCase(graph.dispatchers, graph.defaultPaymentMethodRepository)
        SelectCardUseCase(
            graph.dispatchers, graph.defaultPaymentMethodRepository, graph.userSettingsRepository, graph.updateUserSettings,
            graph.authFacade, GetCardUserPaymentMethodUseCase(graph.dispatchers, graph.paymentMethodsRepository, graph.authFacade),
        ).execute(CardId(chosen.id.value))

        // first() takes the current value of the default flow once selection has finished.
        assertEquals(chosen, getDefault.execute().first())
        val settings = graph.userSettingsRepository.getData(graph.token).await().getOrThrow()
        assertEquals(UserPaymentMethod.Id(chosen.id.value), settings.paymentMethodId)
    }
}
