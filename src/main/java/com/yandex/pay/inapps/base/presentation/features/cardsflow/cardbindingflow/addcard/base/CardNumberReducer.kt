package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardStep
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.MainButtonState
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardNumber
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardNumberField
import com.yandex.pay.inapps.core.mvi.components.StateContext
import com.yandex.pay.inapps.core.strings.R

/**
 * Applies a changed card number by rebuilding the number field, the network image and the security
 * code label, then choosing the main button state.
 */
internal class CardNumberReducer<S : AddCardOpenState>(
    private val viewModel: BaseAddCardViewModel<S>,
    private val cardNumber: CardNumber,
    private val isSuccessValidation: Boolean
) : (StateContext<S>) -> S {

    override fun invoke(context: StateContext<S>): S {
        val currentState = context.state.addCardUiState

        // Only fields that depend on the number are replaced; other details are copied unchanged.
        val newDetails = currentState.details.copy(
            cardNumberField = CardNumberField(
                cardNumber = cardNumber,
                showValidationStatus = viewModel.validationFacade.validateCardNumberLength(cardNumber),
                validationStatus =
                    viewModel.validationStatusFromResult(isSuccessValidation, R.string.ypay_addcard_input_number_wrong)
            ),
            //Update network image and security code type for the new number
            networkImageRes = viewModel.networkImageFacade.getCardNetworkImage(cardNumber),
            securityCodeStringRes =  viewModel.securityCodeTypeStringFacade.getSecurityCodeTypeStringRes(cardNumber)
        )

        // Determine the main button state based on the current step and validation status.
        val newMainButtonState = when {
            /* When the current step is the card input step,
               control the transition from 'Initial' button to 'FlowToDetails' */

            // If validation passes, the button event changes to FlowToDetails
            isSuccessValidation && currentState.step == AddCardStep.CardNumber ->
                MainButtonState.FlowToDetails(action = CardNumberChangedProceedAction(viewModel))

            // If validation fails, reset to Initial
            !isSuccessValidation && currentState.step == AddCardStep.CardNumber ->
                MainButtonState.Initial

            /* Otherwise, control the transition from 'Initial' button to 'AddCard' */
            with(viewModel) { currentState.details.allFieldsAreValid(isSuccessValidation) } ->
                MainButtonState.AddCard(isEnabled = true, action = CardNumberNoOpAction)

            // Otherwise, the Initial button state
            else -> MainButtonState.Initial
        }

        // The step is never changed here; only details and the main button are. For example, on
        // the CardNumber step a failed check gives Initial even when the other fields are valid.
        // On later steps, allFieldsAreValid reads the previous details and takes the new number's
        // result as its argument.
        return with(viewModel) {
            copyState(
                context.state,
                currentState.copy(
                    details = newDetails,
                    buttonState = newMainButtonState
                )
            )
        }
    }
}
