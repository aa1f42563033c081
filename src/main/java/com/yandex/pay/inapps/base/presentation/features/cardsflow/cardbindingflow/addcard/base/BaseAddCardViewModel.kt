/*
 * Base view model for the add-card screen, keeping the card-entry form in an MVI store and
 * updating it from field edits, focus changes, NFC scan results and card-binding progress. On
 * construction it starts three long-running intents: one observes the user's cards, one checks NFC
 * availability, and one collects binding state into a collector that calls back into reduceError,
 * reduceThreeDSChallenge or reduceOther. User events run inside intent, change state through a
 * dedicated reducer object and, for focus changes, emit a side effect that moves the view's
 * cursor. Subclasses supply copyState so the shared AddCardUiState can be written back into their
 * own state type. The private lastFocused field remembers the active field for restoreFocus, and
 * the three binding-outcome reducers reset it to NONE.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import android.text.Editable

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.yandex.pay.inapps.base.core.models.cards.CardBindingState
import com.yandex.pay.inapps.base.core.models.cards.NewCard
import com.yandex.pay.inapps.base.core.usecases.cardbinding.CardBindingInteractor
import com.yandex.pay.inapps.base.core.usecases.cards.GetCardsUseCase
import com.yandex.pay.inapps.base.data.repositories.nfc.PopupNfcHintCache
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardSideEffect
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardUiState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.MainButtonState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.UserDetails
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.metrics.AddCardMetricFunnel
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNumberFormatter
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateFormatter
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateParser
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.NetworkImageFacade
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.SecurityCodeTypeStringFacade
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.ValidationFacade
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardInputDetails
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.ExpiryDate
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.ValidationStatus
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.isSuccess
import com.yandex.pay.inapps.core.di.feature.FeaturesFactoriesHolder
import com.yandex.pay.inapps.core.mvi.components.StateContext
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.reducer
import com.yandex.pay.inapps.core.mvi.components.sideEffect
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.navigation.Router
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.feature.auth.api.AuthFeature
import com.yandex.pay.inapps.feature.auth.api.BaseLoginViewModel
import com.yandex.pay.inapps.feature.nfc.api.NfcFeature
import com.yandex.pay.inapps.feature.nfc.api.models.NfcResult

import kotlinx.coroutines.flow.catch

/**
 * TState must extend AddCardOpenState, whose addCardUiState is the form state that currentState
 * reads and copyState writes.
 */
internal abstract class BaseAddCardViewModel<TState : AddCardOpenState>(
    storeConfig: StoreConfig,
    router: Router,
    initialState: TState,
    featuresFactoriesHolder: FeaturesFactoriesHolder,
    authFeature: AuthFeature,
    private val cardBindingInteractor: CardBindingInteractor,
    internal val validationFacade: ValidationFacade,
    internal val networkImageFacade: NetworkImageFacade,
    private val cardNumberFormatter: CardNumberFormatter,
    private val expirationDateFormatter: ExpirationDateFormatter,
    private val expirationDateParser: ExpirationDateParser,
    private val getCardsUseCase: GetCardsUseCase,
    internal val popupNfcHintCache: PopupNfcHintCache,
    private val metrica: Metrica,
    internal val securityCodeTypeStringFacade: SecurityCodeTypeStringFacade,
) : BaseLoginViewModel<TState, AddCardSideEffect>(storeConfig, router, initialState, metrica, authFeature) {

    /**
     * The NFC feature is built from the factory registry. If no NfcFeature factory is registered,
     * the safe call yields null and the non-null cast throws, so construction fails.
     */
    private val nfcFeature: NfcFeature = (featuresFactoriesHolder.features[NfcFeature::class.java]?.create()) as NfcFeature

    /**
     * Starts at NUMBER, so restoreFocus called before any focus event puts the cursor on the card
     * number field.
     */
    private var lastFocused: Focus = Focus.NUMBER

    /**
     * Runs after nfcFeature is assigned, because property initializers declared above an init
     * block run first, and detectNfc depends on it.
     */
    init {
        initViewModel()
    }

    /**
     * Reads the store's current value on every access instead of caching it.
     * onExpirationDateChanged relies on this to see the button state after its reducer has run.
     */
    internal val currentState
        get() = store.stateFlow.value.addCardUiState

    /**
     * The fragment registers this callback. The scanner opened by onOpenNfcScanner reports its
     * result through it.
     */
    fun listenNfcResult(fragment: Fragment, onGetNfcResult: (NfcResult) -> Unit) {
        nfcFeature.setNfcFragmentResultListener(fragment, onGetNfcResult)
    }

    private fun initViewModel() {
        observeCards()
        detectNfc()
        observeAddState()
    }

    /**
     * One funnel is created per collection, so every binding state emitted during this intent's
     * lifetime is reported through the same funnel instance.
     */
    private fun observeAddState() = intent {
        val addCardMetricFunnel = AddCardMetricFunnel(metrica = metrica)
        cardBindingInteractor.cardBindingState.collect(AddCardStateCollector(addCardMetricFunnel, this@BaseAddCardViewModel))
    }

    /**
     * Not wrapped in intent itself, because handleError launches its own intent.
     */
    internal fun reduceError() {
        lastFocused = Focus.NONE
        handleError()
    }

    internal fun reduceThreeDSChallenge() = intent {
        lastFocused = Focus.NONE
        reducer(ThreeDSChallengeReducer(this@BaseAddCardViewModel))
    }

    internal fun reduceOther(cardBindingState: CardBindingState) = intent {
        lastFocused = Focus.NONE
        reducer(CardBindingReducer(this@BaseAddCardViewModel, cardBindingState))
    }

    /**
     * When NFC is unavailable no reducer runs and the state is left as it is.
     */
    private fun detectNfc() = intent {
        if (nfcFeature.isNfcAvailable()) {
            reducer(DetectNfcReducer(this@BaseAddCardViewModel))
        }
    }

    /**
     * Must return a TState that holds addCardUiState in place of the old UI state. Every reducer
     * and disablePopupNfcHint depend on it to publish changes.
     */
    internal abstract fun copyState(state: TState, addCardUiState: AddCardUiState): TState

    /**
     * An upstream failure is passed to ObserveCardsErrorLogger and ends the flow, so cards are not
     * observed again for the rest of this view model's life.
     */
    private fun observeCards() = intent {
        // catch only handles errors from upstream of it. Errors thrown inside CardsListCollector
        // are not caught here.
        getCardsUseCase.execute()
            .catch { ObserveCardsErrorLogger(it) }
            .collect(CardsListCollector(this, this@BaseAddCardViewModel))
    }

    fun formatCardNumberContent(input: String): String? = cardNumberFormatter.format(input)

    fun onCardNumberChanged(newCardNumber: String) = intent {
        CardNumberChangedIntent(this@BaseAddCardViewModel, newCardNumber).handle(this)
    }

    /**
     * For example, (true, anyRes) gives Success, and (false, someRes) gives Error(someRes).
     */
    internal fun validationStatusFromResult(
        isSuccessValidate: Boolean,
        @StringRes errorMsgRes: Int,
    ): ValidationStatus = if (isSuccessValidate) ValidationStatus.Success else ValidationStatus.Error(errorMsgRes)

    fun onExpirationDateChanged(newExpirationDate: String) = intent {
        val expiryDate = expirationDateParser.parseExpiryDate(newExpirationDate)

        // Repeated text callbacks that parse to the same date stop here, so they neither
        // revalidate nor re-emit GainFocusCvv.
        if (currentState.details.expiryDateField.expiryDate == expiryDate) {
            return@intent
        }

        // Validity is computed before the reducer runs and passed into it, so the reducer and the
        // focus check below use the same result.
        val isSuccessValidate = validationFacade.validateExpiryDate(expiryDate)

        reducer(ExpirationDateChangedReducer(this@BaseAddCardViewModel, expiryDate, isSuccessValidate))

        // Getting Focus on CVV field if the Expiration date field is filled
        if (isSuccessValidate && currentState.buttonState is MainButtonState.DateFocused) {
            sideEffect(AddCardSideEffect.GainFocusCvv)
        }
    }

    /**
     * Each flag defaults to the stored field status. A caller can override one flag, e.g.
     * allFieldsAreValid(isCvvValid = true), to check a candidate value before that field's status
     * is written to state.
     */
    @Suppress("TOO_MANY_PARAMETERS")
    internal fun CardInputDetails.allFieldsAreValid(
        isCardNumberValid: Boolean = cardNumberField.validationStatus.isSuccess(),
        isExpirationDateValid: Boolean = expiryDateField.validationStatus.isSuccess(),
        isCvvValid: Boolean = cvvField.validationStatus.isSuccess(),
    ): Boolean = (isCardNumberValid && isExpirationDateValid && isCvvValid)

    fun onCvvChanged(newCvv: String) = intent { changeCvv(newCvv, this@BaseAddCardViewModel) }

    fun onCardNumberFocus() = intent {
        lastFocused = Focus.NUMBER
        reducer(CardNumberFocusReducer(this@BaseAddCardViewModel))
        sideEffect(AddCardSideEffect.GainFocusNumber)
    }

    fun onExpirationDateFocus() = intent {
        lastFocused = Focus.EXPIRATION_DATE
        reducer(ExpirationDateFocusReducer(this@BaseAddCardViewModel))
        sideEffect(AddCardSideEffect.GainFocusExpirationDate)
    }

    fun onCvvFocus() = intent {
        lastFocused = Focus.CVV
        reducer(CvvFocusReducer(this@BaseAddCardViewModel))
        sideEffect(AddCardSideEffect.GainFocusCvv)
    }

    fun onProceedToDetails() = intent {
        reducer(ProceedToDetailsReducer(this@BaseAddCardViewModel))
    }

    fun formatExpireDate(editable: Editable, changeWasAddition: Boolean) = expirationDateFormatter.formatContent(editable, changeWasAddition)

    /**
     * Built from the current form state. It throws IllegalArgumentException when the expiry date
     * is empty, so read it only after the date has been filled. Spaces from formatting are
     * removed, e.g. "4111 1111 1111 1111" becomes "4111111111111111".
     */
    val newCard: NewCard get() {
        val details = currentState.details
        val expiryDate = details.expiryDateField.expiryDate
        require(expiryDate is ExpiryDate.NonEmpty) { "Expiry Date must be non empty!" }

        return NewCard(
            cardNumber = details.cardNumberField.cardNumber.value.replace(" ", ""),
            expirationMonth = expiryDate.month.toString(),
            expirationYear = expiryDate.year.toString(),
            cvn = details.cvvField.cvv.value,
        )
    }

    private fun handleError() = intent {
        reducer(HandleErrorReducer(this@BaseAddCardViewModel))
    }

    // *** NFC ***

    fun onOpenNfcScanner() = intent {
        // Only navigates. The scan result comes back later through the listener set in
        // listenNfcResult.
        router.navToScreenRoute(nfcFeature.getScreenRoute())
    }

    fun onNfcResult(result: NfcResult) = intent {
        reducer(NfcResultReducer(this@BaseAddCardViewModel))
        // Calls the public onCvvFocus, which launches its own intent: it sets lastFocused to CVV,
        // runs CvvFocusReducer and emits GainFocusCvv after the NFC reducer.
        this@BaseAddCardViewModel.onCvvFocus()
    }

    // *** Other ***
    fun onFragmentTouch() = intent {
        reducer(FragmentTouchReducer(this@BaseAddCardViewModel))
    }

    /**
     * NONE, which is set after an error, a 3DS challenge or another binding state, restores
     * nothing, so focus is not forced back while binding is in progress.
     */
    fun restoreFocus() {
        when (lastFocused) {
            Focus.NUMBER -> onCardNumberFocus()
            Focus.EXPIRATION_DATE -> onExpirationDateFocus()
            Focus.CVV -> onCvvFocus()
            else -> {}
        }
    }

    /**
     * After this func popup should not appear anymore!
     */
    internal fun StateContext<TState>.disablePopupNfcHint(): TState {
        // The flag is persisted before the state copy, so the hint stays hidden even if this state
        // is later discarded. The second UserDetails argument becomes true and isFirstCard is
        // kept.
        popupNfcHintCache.save(true)
        return copyState(
            state,
            state.addCardUiState.copy(
                userDetails = UserDetails(state.addCardUiState.userDetails.isFirstCard, true),
            ),
        )
    }

    /**
     * NONE marks that no field should regain focus when restoreFocus runs.
     */
    private enum class Focus { NUMBER, EXPIRATION_DATE, CVV, NONE }

    companion object {
        private const val TAG = "AddCardViewModel"
    }
}
