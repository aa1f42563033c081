/*
 * Builds the card-input screen's view model for the continuous payment variant. It does this by
 * passing every injected dependency unchanged to BasePaymentCardInputViewModel, which holds all of
 * the screen's behaviour. Dagger supplies each dependency except the SavedStateHandle, which the
 * assisted Factory takes when the view model is created. The only value this class adds itself is
 * the login source tag.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.continuousvariant.cardinput

import androidx.lifecycle.SavedStateHandle

import com.yandex.pay.inapps.base.core.usecases.cardbinding.CardBindingInteractor
import com.yandex.pay.inapps.base.core.usecases.cards.GetCardsUseCase
import com.yandex.pay.inapps.base.core.usecases.user.GetUserDetailsUseCase
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter
import com.yandex.pay.inapps.base.data.repositories.nfc.PopupNfcHintCache
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNumberFormatter
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateFormatter
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateParser
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.NetworkImageFacade
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.SecurityCodeTypeStringFacade
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.ValidationFacade
import com.yandex.pay.inapps.base.presentation.features.payment.cardinputflow.common.cardinput.BasePaymentCardInputViewModel
import com.yandex.pay.inapps.core.di.feature.FeaturesFactoriesHolder
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.feature.auth.api.AuthFeature

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class CardInputViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    router: BottomSheetRouter,
    @Assisted savedStateHandle: SavedStateHandle,
    cardBindingInteractor: CardBindingInteractor,
    validationFacade: ValidationFacade,
    networkImageFacade: NetworkImageFacade,
    cardNumberFormatter: CardNumberFormatter,
    expirationDateFormatter: ExpirationDateFormatter,
    expirationDateParser: ExpirationDateParser,
    getCardsUseCase: GetCardsUseCase,
    getUserDetailsUseCase: GetUserDetailsUseCase,
    featuresFactoriesHolder: FeaturesFactoriesHolder,
    popupNfcHintCache: PopupNfcHintCache,
    metrica: Metrica,
    authFeature: AuthFeature,
    securityCodeTypeStringFacade: SecurityCodeTypeStringFacade,
    snackbarDataEmitter: SnackbarDataEmitter
) : BasePaymentCardInputViewModel(
    storeConfig = storeConfig,
    router = router,
    savedStateHandle = savedStateHandle,
    cardBindingInteractor = cardBindingInteractor,
    validationFacade = validationFacade,
    networkImageFacade = networkImageFacade,
    cardNumberFormatter = cardNumberFormatter,
    expirationDateFormatter = expirationDateFormatter,
    expirationDateParser = expirationDateParser,
    getCardsUseCase = getCardsUseCase,
    featuresFactoriesHolder = featuresFactoriesHolder,
    popupNfcHintCache = popupNfcHintCache,
    securityCodeTypeStringFacade = securityCodeTypeStringFacade,
    metrica = metrica,
    authFeature = authFeature,
    getUserDetailsUseCase = getUserDetailsUseCase,
    snackbarDataEmitter = snackbarDataEmitter,
    loginSource = LOGIN_SOURCE
) {

    companion object {
        /**
         * Passed to the base class as loginSource. The value is a literal copy of the class name,
         * so renaming the class does not change the string the base class receives.
         */
        const val LOGIN_SOURCE = "CardInputViewModel"
    }

    // Dagger generates this factory's implementation. Its only assisted parameter is
    // savedStateHandle, so callers must pass a SavedStateHandle to create the view model, and the
    // graph fills in every other constructor argument.
    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<CardInputViewModel>
}
