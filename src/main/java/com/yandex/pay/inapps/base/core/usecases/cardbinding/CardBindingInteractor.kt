/*
 * Runs the sequence that binds a new card and reports its progress as states. Collecting the flow
 * from bindNewCard encrypts the card data, creates a binding, verifies it to get a purchase token,
 * polls until the binding is authorized, then syncs and stores the card. Nothing runs until the
 * caller collects that flow. Each state it emits is also copied into cardBindingState, and reset
 * sets that back to NotStarted.
 */
package com.yandex.pay.inapps.base.core.usecases.cardbinding

import com.yandex.pay.inapps.base.core.models.cards.CardBindingState
import com.yandex.pay.inapps.base.core.models.cards.NewCard
import com.yandex.pay.inapps.base.core.usecases.cards.AddCardUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.CheckCardBindingUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.EncryptCardDataUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.NewCardBindingUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.SyncCardUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.VerifyCardBindingUseCase
import com.yandex.pay.inapps.core.di.scopes.FragmentScope
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

@FragmentScope
internal class CardBindingInteractor @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val encryptCardDataUseCase: EncryptCardDataUseCase,
    private val newCardBindingUseCase: NewCardBindingUseCase,
    private val verifyCardBindingUseCase: VerifyCardBindingUseCase,
    private val checkCardBindingUseCase: CheckCardBindingUseCase,
    private val syncCardUseCase: SyncCardUseCase,
    private val addCardUserCase: AddCardUseCase,
    private val metrica: Metrica
) {
    /**
     * Changes only while a flow from bindNewCard is collected or when reset is called.
     */
    private val internalCardBindingState: MutableStateFlow<CardBindingState> =
        MutableStateFlow(CardBindingState.NotStarted)

    val cardBindingState: StateFlow<CardBindingState> = internalCardBindingState

    suspend fun bindNewCard(newCard: NewCard): Flow<CardBindingState> {
        // flowOn moves the binding steps onto the default dispatcher. onEach comes after it, so it
        // runs in the collector's context.
        return cardBindingFlow(newCard)
            .flowOn(coroutineDispatchers.default)
            .onEach { internalCardBindingState.emit(it) }
    }

    private fun cardBindingFlow(newCard: NewCard): Flow<CardBindingState> = flow {
        try {
            emit(CardBindingState.Initial)

            val encryptedCardData = encryptCardDataUseCase.execute(newCard)
            // getOrThrow turns a failed result into an exception, which skips the remaining steps
            // and goes to the catch block.
            val cardBindingId = newCardBindingUseCase.execute(encryptedCardData).getOrThrow()
            val purchaseToken = verifyCardBindingUseCase.execute(cardBindingId).getOrThrow()

            // Forward every polling state and wait for the first authorized one
            val state =
                checkCardBindingUseCase.execute(purchaseToken).onEach { emit(it) }
                    .filterIsInstance<CardBindingState.Authorized>()
                    .first()

            // The card id comes from the Authorized state. The card is stored before Success is
            // emitted.
            val userCard = syncCardUseCase.execute(state.cardId).getOrThrow()
            addCardUserCase.execute(userCard)
            emit(CardBindingState.Success(userCard))
        } catch (e: Throwable) {
            // A failure in any step is reported and emitted as Error, so the flow ends without
            // throwing to the collector.
            metrica.reportException(e, "Card binding failed")
            emit(CardBindingState.Error(e))
        }
    }

    suspend fun reset() {
        internalCardBindingState.emit(CardBindingState.NotStarted)
    }
}
