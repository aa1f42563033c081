/*
 * Turns the stream of card-binding states into navigation for the add-card flow. startAddCard
 * collects CardBindingInteractor.bindNewCard and sends each distinct state to consumeBindingState,
 * which opens the loading, backend-feedback or 3DS screen. On Success it fetches a billing contact
 * candidate. If there is none, or the candidate is invalid, it routes to the billing contacts
 * feature and removes the add-card graph from the back stack; otherwise it closes the bottom sheet
 * with the card's last four digits. Two Job fields make sure only the latest binding collection
 * and the latest success handling keep running.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions

import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.core.models.cards.CardBindingState
import com.yandex.pay.inapps.base.core.models.cards.NewCard
import com.yandex.pay.inapps.base.core.usecases.cardbinding.CardBindingInteractor
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.GetBillingContactCandidateUseCase
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.SuccessCardBindingResult
import com.yandex.pay.inapps.base.presentation.navigation.api.BillingContactsFeature
import com.yandex.pay.inapps.base.presentation.navigation.screen.AddCardScreen
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.navigation.FeaturesGraph
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * destinations is a map keyed by graph class. This class reads only the BillingContactsFeature
 * entry from it.
 */
internal class AddCardViewModelGraph @AssistedInject constructor(
    private val router: BottomSheetRouter,
    private val cardBindingInteractor: CardBindingInteractor,
    private val destinations: Map<Class<out FeaturesGraph>, @JvmSuppressWildcards FeaturesGraph>,
    private val getBillingContactCandidateUseCase: GetBillingContactCandidateUseCase
) : ViewModel() {
    /**
     * This holds the current binding collection, so a later startAddCard can cancel it before
     * starting a new one.
     */
    private var bindNewCardSubscription: Job? = null

    /**
     * When a second Success arrives, the billing-contact lookup still pending from the first one
     * is cancelled, so only one navigation happens.
     */
    private var successCardBindingJob: Job? = null

    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<AddCardViewModelGraph>

    /**
     * Each call replaces any binding already running. The old collection is cancelled before the
     * new one is assigned, so states from an earlier card never reach the router.
     */
    fun startAddCard(card: NewCard) {
        viewModelScope.launch {
            bindNewCardSubscription?.cancel()
            bindNewCardSubscription = viewModelScope.launch {
                // distinctUntilChanged drops a state that equals the one just before it, so two
                // equal Loading states in a row navigate only once.
                cardBindingInteractor.bindNewCard(card)
                    .distinctUntilChanged()
                    .collect(::consumeBindingState)
            }
        }
    }

    private fun consumeBindingState(bindingState: CardBindingState) {
        // NotStarted, Authorized and Initial are ignored on purpose; they leave the current screen
        // in place.
        when (bindingState) {
            is CardBindingState.NotStarted,
            is CardBindingState.Authorized,
            is CardBindingState.Initial -> {}
            is CardBindingState.Loading -> router.navToLocal(AddCardScreen.AddCardLoading.screenKey)
            is CardBindingState.Error -> router.navToLocal(AddCardScreen.BackendFeedBack.screenKey)
            is CardBindingState.Success -> {
                // Only the last four digits move on. They become the result when the bottom sheet
                // closes.
                processSuccessCardBinding(bindingState.card.last4Digits)
            }
            is CardBindingState.ThreeDSChallenge -> {
                router.navToLocal(AddCardScreen.AddCard3DS.screenKey)
            }
        }
    }

    private fun processSuccessCardBinding(cardLast4Digits: String) {
        successCardBindingJob?.cancel()
        successCardBindingJob = viewModelScope.launch {
            val billingContact = getBillingContactCandidateUseCase.execute(Unit)
            // Two cases go to the contacts screen: there is no candidate, or the candidate's
            // validationStatus reports an error. In the second case the invalid candidate is
            // handed to createOnPayScreen.
            if (billingContact == null || billingContact.validationStatus.isError) {
                // This looks up the feature by its class key and casts the map value to
                // BillingContactsFeature.
                val contactScreenRoute = (destinations[BillingContactsFeature::class.java] as BillingContactsFeature)
                    .createOnPayScreen(billingContact)
                // copy keeps the route and replaces only its navOptions with the ones that pop the
                // add-card graph.
                router.navToScreenRoute(contactScreenRoute.copy(navOptions = getNavOptions()))
            } else {
                // This is the only path that closes the sheet with a success result, and it needs
                // a candidate whose validation has no error.
                router.closeBottomSheetWithResult(
                    SuccessCardBindingResult(cardLast4Digits)
                )
            }
        }
    }

    /**
     * These options are used only for the contacts route, so pressing back from that screen cannot
     * return to an add-card screen.
     */
    private fun getNavOptions() =
        NavOptions.Builder()
            // Pops the whole add-card graph off the back stack
            .setPopUpTo(com.yandex.pay.inapps.base.R.id.add_card_graph, true)
            .build()
}
