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
         * already holds an Error status with its "wrong" message, and all validity flags are
         * false, so the form starts invalid. Network starts null on both number and CVV.
         * cvvImageResId 0 is not a valid Android resource id, so no CVV image is set yet. The
         * header starts visible and NFC input starts disabled.
         */
        fun default(): AddCardUiState {
            return AddCardUiState(
                step = AddCardStep.CardNumber,
                buttonState = MainButtonState.Initial,
                details = CardInputDetails(
                    cardNumber = CardNumberField(
                        cardNumber = CardNumber(""),
                        isSupportedNetwork = false,
                        validationStatus = ValidationStatus.Error(R.string.ypay_addcard_input_number_wrong),
                        network = null
                    ),
                    expirationDate = ExpiryDateField(
                        expiryDate = ExpiryDate.Empty,
                        isValidExpirationDate = false,
                        validationStatus = ValidationStatus.Error(R.string.ypay_addcard_input_expirydate_wrong),
                    ),
                    cvv = CvvField(
                        cvv = Cvv(""),
                        isValidCvv = false,
                        validationStatus = ValidationStatus.Error(R.string.ypay_addcard_input_cvv_wrong),
                        network = null
                    ),
                    cvvImageResId = 0,
                    cvvTitleResId = R.string.ypay_addcard_input_cvv_title
                ),
                userDetails = UserDetails(
                    isFormValid = false,
                    isBlackHeaderVisible = true,
                ),
                cardInputOptionsState = CardInputOptionsState(
                    nfcOptionEnabled = false,
                )
            )
        }
    }
}
