/*
 * Sets up the view model for adding a single card. It passes every collaborator to
 * BaseAddCardViewModel, and its starting state is a SingleAddCardState wrapping
 * AddCardUiState.default(). Its only logic of its own is copyState, which places a new
 * AddCardUiState into the current state through copy. The snackbar emitter is not forwarded to the
 * base class; it stays on this class as a public property.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard

import com.yandex.pay.inapps.base.core.usecases.cardbinding.CardBindingInteractor
import com.yandex.pay.inapps.base.core.usecases.cards.GetCardsUseCase
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter
import com.yandex.pay.inapps.base.data.repositories.nfc.PopupNfcHintCache
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base.BaseAddCardViewModel
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base.SingleAddCardState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardUiState
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNumberFormatter
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateFormatter
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateParser
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.NetworkImageFacade
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.SecurityCodeTypeStringFacade
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.ValidationFacade
import com.yandex.pay.inapps.core.di.feature.FeaturesFactoriesHolder
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.feature.auth.api.AuthFeature

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class AddCardViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    router: BottomSheetRouter,
    cardBindingInteractor: CardBindingInteractor,
    validationFacade: ValidationFacade,
    networkImageFacade: NetworkImageFacade,
    cardNumberFormatter: CardNumberFormatter,
    expirationDateFormatter: ExpirationDateFormatter,
    expirationDateParser: ExpirationDateParser,
    getCardsUseCase: GetCardsUseCase,
    featuresFactoriesHolder: FeaturesFactoriesHolder,
    popupNfcHintCache: PopupNfcHintCache,
    metrica: Metrica,
    securityCodeTypeStringFacade: SecurityCodeTypeStringFacade,
    authFeature: AuthFeature,
    val snackbarDataEmitter: SnackbarDataEmitter
) : BaseAddCardViewModel<SingleAddCardState>(
    storeConfig = storeConfig,
    router = router,
    initialState = SingleAddCardState(AddCardUiState.default()),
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
    securityCodeTypeStringFacade = securityCodeTypeStringFacade
) {
    /**
     * Dagger generates the implementation of this factory. Because the constructor has no assisted
     * parameters, a caller provides no arguments of its own to build the view model.
     */
    @AssistedFactory
    internal interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<AddCardViewModel>

    /**
     * This is the base class hook for storing a new AddCardUiState. The call to copy replaces only
     * addCardUiState, so any other fields of SingleAddCardState keep their current values.
     */
    override fun copyState(
        state: SingleAddCardState,
        addCardUiState: AddCardUiState
    ): SingleAddCardState = state.copy(
        addCardUiState = addCardUiState
    )
}
