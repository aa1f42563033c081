package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardStep
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.MainButtonState
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.ExpiryDate
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.ExpiryDateField
import com.yandex.pay.inapps.core.mvi.components.StateContext
import com.yandex.pay.inapps.core.strings.R

/**
 * Applies an expiry date edit along with its precomputed validity, and always sets the CardDetails
 * step.
 */
internal class ExpirationDateChangedReducer(
    private val viewModel: BaseAddCardViewModel,
    private val expiryDate: ExpiryDate,
    private val isSuccessValidate: Boolean,
) : (StateContext) -> AddCardOpenState {
    override fun invoke(reducer: StateContext): AddCardOpenState {
        val state = reducer.state as AddCardOpenState
        val addCardUiState = state.addCardUiState
        val newDetails = addCardUiState.details.copy(
            expiryDateField = ExpiryDateField(
                value = expiryDate,
                isCompleted = viewModel.validationFacade.validateExpiryNonEmpty(expiryDate),
                validationStatus = viewModel.validationStatusFromResult(
                    isSuccessValidate = isSuccessValidate,
                    messageId = R.string.ypay_addcard_input_expirydate_wrong,
                ),
            ),
        )

        val buttonState = when {
            with(viewModel) {
                // The details checked here were taken before this edit and still hold the previous
                // date. Passing skipExpiration lets a newly valid date count.
                addCardUiState.details.allFieldsAreValid(
                    skipExpiration = isSuccessValidate,
                )
            } -> MainButtonState.AddCard(isLoading = true, onClick = ExpirationDateChangedNoOp)

            // An invalid date shows DateFocused with no next step and no click handler.
            !isSuccessValidate -> MainButtonState.DateFocused(hasNext = false, onClick = null)
            else -> addCardUiState.buttonState
        }

        return viewModel.copyState(
            currentState = state,
            uiState = addCardUiState.copy(
                step = AddCardStep.CardDetails,
                buttonState = buttonState,
                details = newDetails,
            ),
        )
    }
}
