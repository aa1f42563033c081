/*
 * Drives the add-card feature inside Robolectric: the field handlers and button states of
 * AddCardViewModel, and the screen navigation of AddCardViewModelGraph. Both run on one
 * CardBindingInteractor whose network steps return immediately. A test controls the outcome of a
 * binding by putting CardBindingState values into checkStates, either before or after it starts
 * the binding. It then calls idle() so that main-looper work finishes before the assertions run.
 * Side effects are collected into a list. Navigation is recorded by a NavController whose navigate
 * overrides append to navigated and a sheet whose close appends to closed. JUnit makes a new
 * instance for each test, so each test gets its own channel, lists and contacts repository.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.core.models.cards.CardBindingState
import com.yandex.pay.inapps.base.core.models.cards.CardNetwork
import com.yandex.pay.inapps.base.core.models.cards.EncryptedCardData
import com.yandex.pay.inapps.base.core.models.cards.NewCard
import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.base.core.models.cards.YaBankData
import com.yandex.pay.inapps.base.core.models.contacts.BaseContact
import com.yandex.pay.inapps.base.core.models.contacts.BillingContact
import com.yandex.pay.inapps.base.core.models.contacts.BillingContactsState
import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.base.core.models.contacts.Validation
import com.yandex.pay.inapps.base.core.models.contacts.ValidationStatus
import com.yandex.pay.inapps.base.core.usecases.cardbinding.CardBindingInteractor
import com.yandex.pay.inapps.base.core.usecases.cards.AddCardUseCase
import com.yandex.pay.inapps.base.core.usecases.cards.GetCardsStateUseCase
import com.yandex.pay.inapps.base.core.usecases.cards.GetCardsUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidateContactUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidateEmailUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidatePhoneUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.GetBillingContactCandidateUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.GetBillingContactsFlowUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.GetBillingContactsStateFlowUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.GetCurrentBillingContactsUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.GetCurrentSelectedBillingContactUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.GetSelectedBillingContactFlowUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.SelectBillingContactUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.CheckCardBindingUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.EncryptCardDataUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.NewCardBindingUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.SyncCardUseCase
import com.yandex.pay.inapps.base.core.usecases.network.cardbinding.VerifyCardBindingUseCase
import com.yandex.pay.inapps.base.core.usecases.order.GetCurrentRequiredFieldsUseCase
import com.yandex.pay.inapps.base.core.usecases.order.GetRequiredFieldsFlowUseCase
import com.yandex.pay.inapps.base.core.usecases.settings.UpdateBillingIdSettingsUseCase
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataChannel
import com.yandex.pay.inapps.base.data.repositories.cards.DefaultUserPaymentMethodRepository
import com.yandex.pay.inapps.base.data.repositories.cards.UserCardsRepositoryImpl
import com.yandex.pay.inapps.base.data.repositories.contacts.BillingContactsRepositoryImpl
import com.yandex.pay.inapps.base.data.repositories.nfc.PopupNfcHintCache
import com.yandex.pay.inapps.base.data.repositories.order.RequiredFieldsRepositoryImpl
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardViewModel
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardViewModelGraph
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardSideEffect
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardStep
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.InteractiveState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.MainButtonState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.SuccessCardBindingResult
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNetworkPatternDictionary
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNetworkWithPatternChecker
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNumberFormatter
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateFormatter
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateParser
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.NetworkImageFacade
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.SecurityCodeTypeStringFacade
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.CvvLengthValidator
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.ExpiryDateNonEmptyValidator
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.ExpiryDateValidator
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.LuhnValidator
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.NumberLengthValidator
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.ValidationFacade
import com.yandex.pay.inapps.base.presentation.navigation.api.BillingContactsFeature
import com.yandex.pay.inapps.base.presentation.navigation.screen.AddCardScreen
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardNumber
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.ExpiryDate
import com.yandex.pay.inapps.core.analytics.api.Event
import com.yandex.pay.inapps.core.analytics.api.errors.RtmError
import com.yandex.pay.inapps.core.di.feature.FeatureFactory
import com.yandex.pay.inapps.core.di.feature.FeaturesFactoriesHolder
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.mvi.usecases.FlowUseCase
import com.yandex.pay.inapps.core.mvi.usecases.IUseCase
import com.yandex.pay.inapps.core.navigation.NavigatorHolder
import com.yandex.pay.inapps.core.navigation.ScreenRoute
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetNavigator
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetResult
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.network.models.cards.CardBindingId
import com.yandex.pay.inapps.core.network.models.cards.CardId
import com.yandex.pay.inapps.core.network.models.cards.PurchaseToken
import com.yandex.pay.inapps.core.network.models.common.Uid
import com.yandex.pay.inapps.core.network.models.contacts.ContactId
import com.yandex.pay.inapps.core.network.models.contacts.ContactOwnerService
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import com.yandex.pay.inapps.feature.auth.api.AuthFeature
import com.yandex.pay.inapps.feature.nfc.api.NfcFeature
import com.yandex.pay.inapps.feature.nfc.api.models.NfcResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The add-card view model's reducers and the flow view model's navigation, over the real card binding
 * interactor whose network steps answer at once; the check step gives the states that [checkStates] holds,
 * and an Error there fails the binding.
 */
@RunWith(RobolectricTestRunner::class)
class AddCardFlowTest {

    /**
     * The Robolectric application context. It backs the recording NavController and the shared
     * preferences behind the NFC hint cache.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A Metrica whose send and sendError only return Unit. The analytics calls made by the
     * interactor and the view model therefore have no effect here.
     */
    private val metrica = object : Metrica() {
        override fun send(event: Event) = Unit
        override fun sendError(rtmError: RtmError) = Unit
    }
    /**
     * The buffer is unlimited, so trySend always succeeds without suspending. This lets a test
     * queue several states before any binding is collecting them. Each queued state is received by
     * exactly one collector of receiveAsFlow, in the order it was sent.
     */
    private val checkStates = Channel<CardBindingState>(Channel.UNLIMITED)
    /**
     * The use cases are passed in the order the binding runs them: encrypt, new binding, verify,
     * check, sync, add. The add-card view model and the graph share this one instance within a
     * test. The lock test depends on this: it starts bindNewCard directly on the interactor and
     * still expects the view model's state to change.
     */
    private val interactor = CardBindingInteractor(
        Unconfined,
        EncryptCardDataUseCase(object : IUseCase<NewCard, EncryptedCardData> {
            // Returns the card number unchanged together with a fixed second value. Nothing later
            // in this test inspects either one.
            override suspend fun execute(params: NewCard) = EncryptedCardData(params.cardNumber, "SHA256")
        }),
        NewCardBindingUseCase(Answer { _: EncryptedCardData -> CardBindingId("binding-1") }),
        VerifyCardBindingUseCase(Answer { _: CardBindingId -> PurchaseToken("purchase-1") }),
        CheckCardBindingUseCase(object : FlowUseCase<PurchaseToken, CardBindingState>(Dispatchers.Unconfined) {
            // Every state sent to the channel passes through to the interactor, except Error. For
            // an Error, the state's exception is thrown inside onEach, so the failure reaches the
            // interactor as a thrown exception rather than as a value.
            override fun run(params: PurchaseToken) =
                checkStates.receiveAsFlow().onEach { if (it is CardBindingState.Error) throw it.exception }
        }),
        SyncCardUseCase(Answer { id: CardId ->
            UserCard(id, Uid(7), null, true, emptyList(), "BANK", CardNetwork.VISA, "1111", null, YaBankData())
        }),
        AddCardUseCase(Unconfined, UserCardsRepositoryImpl(), DefaultUserPaymentMethodRepository()),
        metrica,
    )
    /**
     * The card that the graph tests bind. Its 16-digit number matches the number typed in the view
     * model tests, and it ends in 1111.
     */
    private val card = NewCard("4111111111111111", "12", "30", "123")
    /**
     * Uses the preferences file "nfc" in mode 0. The NFC test reads get() on this same cache to
     * confirm that the hidden-hint flag was stored, not just set in the view model state.
     */
    private val hintCache = PopupNfcHintCache(context.getSharedPreferences("nfc", 0))

    /**
     * One entry per navigate call: an Int for navigation by resource id, or a Pair of the
     * deep-link string and its popUpTo id for navigation by URI. Tests compare the whole list, so
     * both the number of calls and their order matter.
     */
    private val navigated = mutableListOf<Any?>()
    private val closed = mutableListOf<BottomSheetResult?>()
    /**
     * This navigator is installed only in the graph's router, through setNavigator. The add-card
     * view model's router holds an empty NavigatorHolder, so any navigation it does is not
     * recorded.
     */
    private val sheet = object : BottomSheetNavigator {
        // Only the two navigate overloads are overridden, and neither calls super. These calls
        // therefore never touch a navigation graph.
        override val navController = object : NavController(context) {
            override fun navigate(resId: Int, args: Bundle?) {
                navigated += resId
            }

            override fun navigate(deepLink: Uri, navOptions: NavOptions?) {
                navigated += deepLink.toString() to navOptions?.popUpToId
            }
        }

        // Stores the result and dismisses nothing. The billing-contact test casts each stored
        // result to SuccessCardBindingResult.
        override fun close(result: BottomSheetResult?) {
            closed += result
        }
    }
    /**
     * The contacts repository read by every billing use case in graphViewModel. It starts without
     * a contact the flow accepts, as the first half of the last test expects. That test then fills
     * it with reduce.
     */
    private val contacts = BillingContactsRepositoryImpl()

    /**
     * Builds a new view model on every call. Store intents go through MainScope on
     * Dispatchers.Main.immediate, which under Robolectric is the test thread's main looper. Any
     * work that gets posted waits until idle() runs it.
     */
    private fun addCardViewModel(): AddCardViewModel {
        // A single checker is shared by validation, network images, number formatting and the
        // security-code text, so all four agree on the card network.
        val checker = CardNetworkWithPatternChecker(CardNetworkPatternDictionary())
        // Reports NFC as available and provides a route. The lifecycle and result-listener hooks
        // do nothing, so the NFC test delivers its result by calling onNfcResult itself.
        val nfc = object : NfcFeature {
            override fun getScreenRoute() = ScreenRoute("ypay://nfc")
            override fun init(lifecycle: Lifecycle) = Unit
            override suspend fun isNfcAvailable() = true
            override fun setNfcFragmentResultListener(fragment: Fragment, onGetNfcResult: (NfcResult) -> Unit) = Unit
        }
        return AddCardViewModel(
            object : StoreConfig {
                override val sendIntentScope = MainScope()
                override val intentDispatcher = Dispatchers.Main.immediate
            },
            BottomSheetRouter(NavigatorHolder(), emptyMap()),
            interactor,
            ValidationFacade(
                checker, NumberLengthValidator(), LuhnValidator(), ExpiryDateNonEmptyValidator(), ExpiryDateValidator(), CvvLengthValidator(),
            ),
            NetworkImageFacade(checker),
            CardNumberFormatter(checker),
            ExpirationDateFormatter(),
            ExpirationDateParser(),
            GetCardsUseCase(Unconfined, GetCardsStateUseCase(Unconfined, UserCardsRepositoryImpl())),
            FeaturesFactoriesHolder(mapOf(NfcFeature::class.java to object : FeatureFactory { override fun create() = nfc })),
            hintCache,
            metrica,
            SecurityCodeTypeStringFacade(checker),
            object : AuthFeature { override fun startAuth() = emptyFlow<Nothing>() },
            SnackbarDataChannel(),
        )
    }

    /**
     * Launches a collector of the store's side effects in viewModelScope and returns the list that
     * grows as effects arrive. Tests call it right after building the view model and before any
     * handler, so the list covers everything that follows.
     */
    private fun AddCardViewModel.effects() =
        mutableListOf<AddCardSideEffect>().also { effects -> viewModelScope.launch { store.sideEffectFlow.collect { effects += it } } }

    /**
     * Runs every task currently queued on Robolectric's main looper. That is where viewModelScope
     * coroutines and store intents run, so the assertions that follow see the settled state.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a complete number leads on to the date, and a complete date on to the CVV`() {
        val viewModel = addCardViewModel()
        val effects = viewModel.effects()

        // The number ending in 2 fails the Luhn check, so the button stays Initial and offers no
        // step forward.
        viewModel.onCardNumberChanged("4111 1111 1111 1112")
        assertEquals(MainButtonState.Initial, viewModel.currentState.buttonState)
        // A valid number turns the button into FlowToDetails. The test invokes its action as a tap
        // would. The step only reads CardDetails after idle() has run.
        viewModel.onCardNumberChanged("4111 1111 1111 1111")
        (viewModel.currentState.buttonState as MainButtonState.FlowToDetails).action()
        idle()
        assertEquals(AddCardStep.CardDetails, viewModel.currentState.step)

        // The expected list holds two date-focus effects before the CVV one. Month 13 is not a
        // valid month, so only 12/30 can produce GainFocusCvv.
        viewModel.onExpirationDateFocus()
        viewModel.onExpirationDateChanged("13/30")
        viewModel.onExpirationDateChanged("12/30")
        idle()
        assertEquals(
            listOf(AddCardSideEffect.GainFocusExpirationDate, AddCardSideEffect.GainFocusExpirationDate, AddCardSideEffect.GainFocusCvv),
            effects,
        )
    }

    @Test
    fun `binding locks the form, and a binding error gives it back for a retry`() {
        val viewModel = addCardViewModel()
        // Fills all three fields with valid values so that viewModel.newCard describes a complete
        // card.
        viewModel.onCardNumberChanged("4111 1111 1111 1111")
        viewModel.onExpirationDateChanged("12/30")
        viewModel.onCvvChanged("123")

        // Starts the binding on the shared interactor, outside the view model's own intents. The
        // channel is empty, so the check step suspends. The form is expected to stay locked with
        // the CardCheck button showing.
        viewModel.viewModelScope.launch { interactor.bindNewCard(viewModel.newCard).collect() }
        idle()
        assertEquals(AddCardStep.CardBinding(InteractiveState.LOCK_USER_ACTIONS), viewModel.currentState.step)
        assertEquals(MainButtonState.CardCheck, viewModel.currentState.buttonState)

        // The Error makes the check flow throw, which fails the binding. The test expects the form
        // back in USER_INPUT with an enabled AddCard button, ready for a retry.
        checkStates.trySend(CardBindingState.Error(IllegalStateException("declined")))
        idle()
        assertEquals(AddCardStep.CardBinding(InteractiveState.USER_INPUT), viewModel.currentState.step)
        assertTrue((viewModel.currentState.buttonState as MainButtonState.AddCard).isEnabled)
    }

    @Test
    fun `an NFC result fills the number and date, hides the hint for good and moves on to the CVV`() {
        val viewModel = addCardViewModel()
        val effects = viewModel.effects()
        // The number is spaced in groups of four, and the date is in MM/YY form.
        val result = NfcResult("4111 1111 1111 1111", "12/30")

        // As the screen does: the scanned values go into the fields, whose watchers report them, then the result.
        viewModel.onCardNumberChanged(result.cardNumber)
        viewModel.onExpirationDateChanged(result.date)
        // Called after the two field changes, in the same order the existing comment describes for
        // the screen.
        viewModel.onNfcResult(result)
        idle()

        val state = viewModel.currentState
        // The number is kept exactly as given, spaces included. The date is parsed into month 12
        // and the two-digit year 30.
        assertEquals(CardNumber(result.cardNumber), state.details.cardNumberField.cardNumber)
        assertEquals(ExpiryDate.NonEmpty(month = 12, year = 30), state.details.expiryDateField.expiryDate)
        assertEquals(AddCardStep.CardDetails, state.step)
        // Both the state flag and the stored cache value must read true. Another view model built
        // on the same preferences would then also find the hint already shown.
        assertTrue(state.userDetails.isPopupNfcHintShowed && hintCache.get())
        // Only the last effect is checked. Any effects emitted earlier by the field changes are
        // left unchecked.
        assertEquals(AddCardSideEffect.GainFocusCvv, effects.last())
    }

    /**
     * The router holds the recording sheet. The billing candidate use case reads required fields
     * from a new, empty repository, and reads contacts and the selected contact from the shared
     * contacts repository.
     */
    private fun graphViewModel(): AddCardViewModelGraph {
        // Every use case runs on Unconfined, so the whole candidate lookup runs in the frame that
        // calls it.
        val d = Unconfined
        // One flow feeds both the current-contacts use case and the selected-contact use case, so
        // both read the same repository state.
        val contactsFlow = GetBillingContactsFlowUseCase(d, GetBillingContactsStateFlowUseCase(d, contacts))
        // createOnPayScreen returns the same route for any contact. The graph reaches that route
        // by deep link, which the NavController records as the string plus its popUpTo id.
        val billingContacts = object : BillingContactsFeature {
            override val startRoute = "ypay://contacts"
            override fun provideFeaturesGraph(navController: NavController) = navController.graph
            override fun createOnPayScreen(contact: Contact?) = ScreenRoute("ypay://contacts/new")
        }
        return AddCardViewModelGraph(
            BottomSheetRouter(NavigatorHolder<BottomSheetNavigator>().apply { setNavigator(sheet) }, emptyMap()),
            interactor,
            mapOf(BillingContactsFeature::class.java to billingContacts),
            GetBillingContactCandidateUseCase(
                d,
                GetCurrentRequiredFieldsUseCase(d, GetRequiredFieldsFlowUseCase(d, RequiredFieldsRepositoryImpl())),
                ValidateContactUseCase(d, ValidatePhoneUseCase(d), ValidateEmailUseCase(d)),
                GetCurrentBillingContactsUseCase(d, contactsFlow),
                GetCurrentSelectedBillingContactUseCase(d, GetSelectedBillingContactFlowUseCase(d, contactsFlow)),
                SelectBillingContactUseCase(d, contacts, UpdateBillingIdSettingsUseCase(d)),
            ),
        )
    }

    @Test
    fun `binding states lead to the loading, 3DS and feedback screens`() {
        // The three states are queued before the binding starts and are consumed in this order.
        // Loading leads to the loading screen, ThreeDSChallenge to the 3DS screen, and Error to
        // the feedback screen.
        listOf(
            CardBindingState.Loading,
            CardBindingState.ThreeDSChallenge("https://3ds.invalid", emptyMap()),
            CardBindingState.Error(IllegalStateException("declined")),
        ).forEach { checkStates.trySend(it) }

        // Encrypt, bind and verify finish at once. The check step then takes the three queued
        // states, and each one navigates by resource id, which is recorded as an Int.
        graphViewModel().startAddCard(card)
        idle()

        assertEquals(
            listOf(AddCardScreen.AddCardLoading.screenKey, AddCardScreen.AddCard3DS.screenKey, AddCardScreen.BackendFeedBack.screenKey),
            navigated,
        )
    }

    @Test
    fun `a bound card with no valid billing contact leads to creating one, else the sheet closes with the card`() {
        val graph = graphViewModel()
        // The first binding runs while the repository still has no contact the flow accepts. The
        // Authorized state leads to the new-contact route, popping up to add_card_graph.
        checkStates.trySend(CardBindingState.Authorized(CardId("card-1")))
        graph.startAddCard(card)
        idle()
        assertEquals(listOf("ypay://contacts/new" to R.id.add_card_graph), navigated)

        // A contact with names, an email and a phone number. It is stored below with
        // ValidationStatus.Success and a third argument of true.
        val contact = BaseContact(ContactId("contact-1"), ContactOwnerService("pay"), "Ann", "Lee", "ann@example.com", "+79991234567")
        // reduce replaces the whole contacts state with a Data map keyed by the contact id.
        contacts.reduce { BillingContactsState.Data(mapOf(contact.id to BillingContact(contact, Validation(ValidationStatus.Success), true))) }
        // This time the sheet is expected to close with the card. navigated is not checked again,
        // so it still holds only the first binding's entry.
        checkStates.trySend(CardBindingState.Authorized(CardId("card-1")))
        graph.startAddCard(card)
        idle()
        // Exactly one close is expected across both bindings. The value 1111 matches both the card
        // number's last four digits and the field returned by the sync answer.
        assertEquals(listOf("1111"), closed.map { (it as SuccessCardBindingResult).cardLast4Digits })
    }

    /** A backend step that answers at once. */
    private class Answer<P, R>(private val answer: (P) -> R) : BackendUseCase<P, P, R, R>(Unconfined) {
        /**
         * Request and response pass through unchanged. performRequest wraps the answer in
         * Result.success, so an Answer step never fails.
         */
        override fun transformRequest(params: P) = params
        override suspend fun performRequest(request: P) = Result.success(answer(request))
        override fun transformResponse(response: R) = response
    }

    /**
     * Every dispatcher is Unconfined, so a use case runs on the calling thread until it first
     * suspends.
     */
    private object Unconfined : CoroutineDispatchers {
        override val main = Dispatchers.Unconfined
        override val mainImmediate = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val io = Dispatchers.Unconfined
    }
}
