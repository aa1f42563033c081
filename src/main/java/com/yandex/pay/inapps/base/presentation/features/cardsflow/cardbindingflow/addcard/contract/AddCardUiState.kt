package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract

import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardInputDetails
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardNumber
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardNumberField
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.Cvv
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CvvField
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.ExpiryDate
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.ExpiryDateField
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.ValidationStatus
import com.yandex.pay.inapps.core.strings.R

internal data class AddCardUiState(
    val step: AddCardStep,
    val buttonState: MainButtonState,
    val details: CardInputDetails,
    val userDetails: UserDetails,
    val cardInputOptionsState: CardInputOptionsState
) {

    companion object {

        /**
         * Builds a fresh state on the first step, card number entry. Every field starts empty yet
         * already holds an Error status with its "wrong" message, and no status is shown yet, so
         * the form starts invalid. networkImageRes 0 is not a valid Android resource id, so no
         * network image is set yet. The NFC hint counts as shown until the cards list reads the
         * hint cache, and NFC input starts disabled.
         */
        fun default(): AddCardUiState {
            return AddCardUiState(
                step = AddCardStep.CardNumber,
                buttonState = MainButtonState.Initial,
                details = CardInputDetails(
                    cardNumberField = CardNumberField(
                        cardNumber = CardNumber(""),
                        showValidationStatus = false,
                        validationStatus = ValidationStatus.Error(R.string.ypay_addcard_input_number_wrong),
                    ),
                    expiryDateField = ExpiryDateField(
                        expiryDate = ExpiryDate.Empty,
                        needShowValidationStatus = false,
                        validationStatus = ValidationStatus.Error(R.string.ypay_addcard_input_expirydate_wrong),
                    ),
                    cvvField = CvvField(
                        cvv = Cvv(""),
                        needShowValidationStatus = false,
                        validationStatus = ValidationStatus.Error(R.string.ypay_addcard_input_cvv_wrong),
                    ),
                    networkImageRes = 0,
                    securityCodeStringRes = R.string.ypay_addcard_input_cvv_title
                ),
                userDetails = UserDetails(
                    isFirstCard = false,
                    isPopupNfcHintShowed = true,
                ),
                cardInputOptionsState = CardInputOptionsState(
                    nfcOptionEnabled = false,
                )
            )
        }
    }
}
