/*
 * Builds the next add-card state after the expiry date changes, using the new ExpiryDate and the
 * caller's validation result. It replaces the expiry field in the details and sets the step to
 * CardDetails. The main button is an enabled AddCard when all fields count as valid, and a
 * disabled DateFocused when the date fails. Otherwise it keeps the current button.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardStep
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.MainButtonState
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.ExpiryDate
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.ExpiryDateField
import com.yandex.pay.inapps.core.mvi.components.StateContext
import com.yandex.pay.inapps.core.strings.R

internal class ExpirationDateChangedReducer<S : AddCardOpenState>(
    private val viewModel: BaseAddCardViewModel<S>,
    private val expiryDate: ExpiryDate,
    private val isSuccessValidate: Boolean,
) : (StateContext<S>) -> S {
    override fun invoke(context: StateContext<S>): S {
        val state = context.state
        val addCardUiState = state.addCardUiState
        // Unlike the CVV reducer, needShowValidationStatus is recomputed on every change from
        // validateExpiryNonEmpty instead of being kept once set. It can therefore turn off again
        // whenever that check returns false.
        val newDetails = addCardUiState.details.copy(
            expiryDateField = ExpiryDateField(
                expiryDate = expiryDate,
                needShowValidationStatus = viewModel.validationFacade.validateExpiryNonEmpty(expiryDate),
                validationStatus = viewModel.validationStatusFromResult(
                    isSuccessValidate = isSuccessValidate,
                    errorMsgRes = R.string.ypay_addcard_input_expirydate_wrong,
                ),
            ),
        )

        val buttonState = when {
            with(viewModel) {
                // The details checked here were taken before this edit and still hold the previous
                // date. Passing isExpirationDateValid lets a newly valid date count.
                addCardUiState.details.allFieldsAreValid(
                    isExpirationDateValid = isSuccessValidate,
                )
            } -> MainButtonState.AddCard(isEnabled = true, action = ExpirationDateChangedNoOp)

            // An invalid date shows a disabled DateFocused with no click handler.
            !isSuccessValidate -> MainButtonState.DateFocused(isEnabled = false, action = null)
            else -> addCardUiState.buttonState
        }

        // The step is set to CardDetails here as well, so any date edit leaves the flow on the
        // details step.
        return viewModel.copyState(
            state,
            addCardUiState.copy(
                step = AddCardStep.CardDetails,
                buttonState = buttonState,
                details = newDetails,
            ),
        )
    }
}
