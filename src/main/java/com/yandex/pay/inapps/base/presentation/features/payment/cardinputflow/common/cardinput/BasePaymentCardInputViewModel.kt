/*
 * Runs the payment screen where a new card is entered, and adds a summary of the order and the
 * user's avatar on top of the card-input state from BaseAddCardViewModel. When it is built, it
 * reads a JSON SummaryState from the SavedStateHandle, decodes it, and then collects user details.
 * Each user emission rebuilds the payment part of State from that one decoded summary. Card-input
 * changes come back through copyState, which replaces only addCardUiState. The avatar, cart,
 * license and cashback actions either start login with loginSource or open other flows through the
 * router with string nav args.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.common.cardinput

import androidx.lifecycle.SavedStateHandle

import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.core.usecases.cardbinding.CardBindingInteractor
import com.yandex.pay.inapps.base.core.usecases.cards.GetCardsUseCase
import com.yandex.pay.inapps.base.core.usecases.user.GetUserDetailsUseCase
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter
import com.yandex.pay.inapps.base.data.repositories.nfc.PopupNfcHintCache
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base.BaseAddCardViewModel
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardUiState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNumberFormatter
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateFormatter
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateParser
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.NetworkImageFacade
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.SecurityCodeTypeStringFacade
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.ValidationFacade
import com.yandex.pay.inapps.base.presentation.features.payment.SummaryState
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IAvatarActionsHandler
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.IBottomBarActionsHandler
import com.yandex.pay.inapps.base.presentation.features.payment.actionhandlers.ICartActionsHandler
import com.yandex.pay.inapps.base.presentation.navigation.api.CartFeature
import com.yandex.pay.inapps.base.presentation.navigation.api.CashbackFeature
import com.yandex.pay.inapps.base.presentation.navigation.api.ExternalLinkFeature
import com.yandex.pay.inapps.base.presentation.views.payment.SummaryItemStateView
import com.yandex.pay.inapps.core.di.feature.FeaturesFactoriesHolder
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.reducer
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.navigation.Router
import com.yandex.pay.inapps.core.navigation.arguments.toNavArg
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.feature.auth.api.AuthFeature

import kotlinx.serialization.json.Json

/**
 * State starts with paymentPartState set to null and the default AddCardUiState. The payment part
 * stays null until the user-details flow first emits, so the UI must handle a state that has no
 * summary yet.
 */
internal abstract class BasePaymentCardInputViewModel(
    storeConfig: StoreConfig,
    router: Router,
    savedStateHandle: SavedStateHandle,
    cardBindingInteractor: CardBindingInteractor,
    validationFacade: ValidationFacade,
    networkImageFacade: NetworkImageFacade,
    cardNumberFormatter: CardNumberFormatter,
    expirationDateFormatter: ExpirationDateFormatter,
    expirationDateParser: ExpirationDateParser,
    getCardsUseCase: GetCardsUseCase,
    featuresFactoriesHolder: FeaturesFactoriesHolder,
    popupNfcHintCache: PopupNfcHintCache,
    securityCodeTypeStringFacade: SecurityCodeTypeStringFacade,
    metrica: Metrica,
    authFeature: AuthFeature,
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
    val snackbarDataEmitter: SnackbarDataEmitter,
    val loginSource: String,
) : BaseAddCardViewModel<State>(
    storeConfig = storeConfig,
    router = router,
    initialState = State(
        paymentPartState = null,
        addCardUiState = AddCardUiState.default(),
    ),
    featuresFactoriesHolder = featuresFactoriesHolder,
    authFeature = authFeature,
    cardBindingInteractor = cardBindingInteractor,
    validationFacade = validationFacade,
    networkImageFacade = networkImageFacade,
    cardNumberFormatter = cardNumberFormatter,
    expirationDateFormatter = expirationDateFormatter,
    expirationDateParser = expirationDateParser,
    getCardsUseCase = getCardsUseCase,
    popupNfcHintCache = popupNfcHintCache,
    metrica = metrica,
    securityCodeTypeStringFacade = securityCodeTypeStringFacade,
), IAvatarActionsHandler, ICartActionsHandler, IBottomBarActionsHandler {

    // Kotlin runs the superclass constructor before this block. getUserDetailsUseCase is a
    // constructor property, so it is already assigned by the time initPaymentPart uses it.
    init {
        initViewModel(savedStateHandle)
    }

    private fun initViewModel(
        savedStateHandle: SavedStateHandle,
    ) {
        initInitialState(savedStateHandle)
    }

    private fun initInitialState(
        savedStateHandle: SavedStateHandle,
    ) {
        // A missing "summary" entry makes requireNotNull throw IllegalArgumentException with this
        // message, so the view model cannot be created without it.
        val summaryState = requireNotNull(savedStateHandle.get<String>(SUMMARY_ARG_KEY)) {
            "Not passed args, please provide SummaryState instance"
        }.let {
            // This uses the default Json configuration, so malformed input, or keys that
            // SummaryState does not declare, throw a SerializationException while the view model
            // is being built.
            Json.decodeFromString<SummaryState>(it)
        }
        initPaymentPart(summaryState)
    }

    private fun initPaymentPart(summaryState: SummaryState) {
        intent {
            // Every emission rebuilds paymentPartState from the same summary. A null user still
            // yields a payment part, with a null avatar.
            getUserDetailsUseCase.execute().collect { user ->
                reducer {
                    // The copy starts from the state at the time of reduction. Any addCardUiState
                    // edits made between emissions are kept, and only paymentPartState is
                    // replaced.
                    state.copy(
                        paymentPartState = PaymentPartState(
                            summaryState = summaryState.toSummaryItemStateView(),
                            userAvatar = user?.avatar?.image,
                        ),
                    )
                }
            }
        }
    }

    // No discount is selected and the discount map is always empty here, and the item is always
    // NORMAL. Clickability is taken from isEnabled.
    internal fun SummaryState.toSummaryItemStateView(): SummaryItemStateView {
        return SummaryItemStateView(
            summaryState = SummaryItemStateView.State.NORMAL,
            merchantName = merchantName,
            currencyCode = currencyCode,
            orderSum = orderSum,
            selectedDiscountType = null,
            discountsMap = emptyMap(),
            isClickable = isEnabled,
            countProducts = countItems,
        )
    }

    // The login source is fixed when the view model is built and is the same for every call.
    override fun selectUser() {
        startLogin(loginSource)
    }

    // The split flag is passed as a nav arg under the "is_split_payment" key. No other state of
    // this screen goes to the cart flow.
    override fun onOpenCartClick(isSplitEnabled: Boolean) {
        router.navToFlow(
            CartFeature::class.java,
            args = mapOf(
                "is_split_payment" to isSplitEnabled.toNavArg()
            )
        )
    }

    // The URL is passed on as given, with no checks or changes, under the "url" key.
    override fun openLicenseAgreement(url: String) {
        router.navToFlow(
            ExternalLinkFeature::class.java,
            args = mapOf(
                "url" to url.toNavArg()
            )
        )
    }

    // This sends the constant's name string, not the CurrencyCode value itself. The receiving flow
    // gets text such as the constant's declared name.
    override fun openPlusPointsInfo(currencyCode: CurrencyCode) {
        router.navToFlow(
            CashbackFeature::class.java,
            args = mapOf(
                "currency_code" to currencyCode.name.toNavArg()
            )
        )
    }

    // Only the card-input part changes. paymentPartState carries over as it is, so card edits
    // never clear the summary or the avatar.
    override fun copyState(state: State, addCardUiState: AddCardUiState): State {
        return state.copy(addCardUiState = addCardUiState)
    }

    companion object {
        /**
         * The caller must put the JSON-encoded SummaryState under this key in the SavedStateHandle
         * before the view model is created.
         */
        private const val SUMMARY_ARG_KEY = "summary"
    }
}
