/*
 * Builds the next add-card state after a CVV edit, using the new Cvv and a validation result that
 * the caller has already computed. It replaces the CVV field in the details and then picks the
 * main button. The button is an enabled AddCard when every field counts as valid, CVVFocused when
 * the CVV fails, and otherwise the button already in state.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.MainButtonState
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.Cvv
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CvvField
import com.yandex.pay.inapps.core.mvi.components.StateContext
import com.yandex.pay.inapps.core.strings.R

internal class CvvChangedReducer<S : AddCardOpenState>(
    private val viewModel: BaseAddCardViewModel<S>,
    private val cvv: Cvv,
    private val isSuccessValidate: Boolean,
) : (StateContext<S>) -> S {
    override fun invoke(context: StateContext<S>): S {
        val state = context.state
        val addCardUiState = state.addCardUiState
        // Once the validation status has been shown, it stays shown, and the first valid CVV turns
        // it on. For example, old false with an invalid CVV stays false, a valid CVV makes it
        // true, and a later invalid edit keeps it true.
        val newDetails = addCardUiState.details.copy(
            cvvField = CvvField(
                cvv = cvv,
                needShowValidationStatus = addCardUiState.details.cvvField.needShowValidationStatus || isSuccessValidate,
                validationStatus = viewModel.validationStatusFromResult(
                    isSuccessValidate = isSuccessValidate,
                    errorMsgRes = R.string.ypay_addcard_input_cvv_wrong,
                ),
            ),
        )

        val buttonState = when {
            with(viewModel) {
                // The details checked here were taken before this edit and still hold the old CVV.
                // Passing isCvvValid lets a newly valid CVV count as valid.
                addCardUiState.details.allFieldsAreValid(
                    isCvvValid = isSuccessValidate,
                )
            } -> MainButtonState.AddCard(isEnabled = true, action = CvvChangedNoOp)
            // This branch is checked after the AddCard one, so it applies only when the all-fields
            // check has failed.
            !isSuccessValidate -> MainButtonState.CVVFocused
            else -> addCardUiState.buttonState
        }

        return viewModel.copyState(
            state,
            addCardUiState.copy(
                buttonState = buttonState,
                details = newDetails,
            ),
        )
    }
}
