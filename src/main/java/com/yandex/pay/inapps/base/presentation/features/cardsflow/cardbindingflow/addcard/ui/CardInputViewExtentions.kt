/*
 * Maps the add-card screen state onto the main button and the card input fields. One pair of
 * functions turns a MainButtonState into the button's visual state and its action. The other pair
 * reads the same CardInputDetails: one marks each field's error highlight, and the other picks one
 * error message for the label. The fields differ in their flag names: the card number uses
 * showValidationStatus, while the expiry date and CVV use needShowValidationStatus.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.ui

import androidx.fragment.app.Fragment

import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.MainButtonState
import com.yandex.pay.inapps.base.presentation.views.cardbinding.CardInputView
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.CardInputDetails
import com.yandex.pay.inapps.base.presentation.views.cardbinding.contract.ValidationStatus
import com.yandex.pay.inapps.core.widgets.buttons.MainButtonStateView.State

/**
 * CardCheck alone shows LOADING. DateFocused and AddCard follow their isEnabled flag, and
 * FlowToDetails is always ENABLED.
 */
internal fun MainButtonState.getMainButtonState() = when (this) {
    is MainButtonState.Initial -> State.DISABLED
    is MainButtonState.CVVFocused -> State.DISABLED
    is MainButtonState.CardCheck -> State.LOADING
    is MainButtonState.DateFocused -> if (this.isEnabled) State.ENABLED else State.DISABLED
    is MainButtonState.AddCard -> if (this.isEnabled) State.ENABLED else State.DISABLED
    is MainButtonState.FlowToDetails -> State.ENABLED
}

/**
 * The action is null exactly where getMainButtonState is DISABLED or LOADING, so the two mappings
 * must change together.
 */
internal fun MainButtonState.getMainButtonAction() = when (this) {
    is MainButtonState.Initial -> null
    is MainButtonState.CVVFocused -> null
    is MainButtonState.CardCheck -> null
    is MainButtonState.DateFocused -> if (this.isEnabled) action else null
    is MainButtonState.AddCard -> if (this.isEnabled) action else null
    is MainButtonState.FlowToDetails -> action
}

/**
 * Each of the three inputs is handled on its own. It shows an error only when its field asks for a
 * status and that status is Error.
 */
internal fun CardInputView.highlightValidationErrors(details: CardInputDetails) {
    with(cardNumberInput) {
        if (details.cardNumberField.showValidationStatus) {
            when (details.cardNumberField.validationStatus) {
                is ValidationStatus.Success -> hideError()
                is ValidationStatus.Error -> showError()
            }
        } else {
            // When the field does not ask for a status, any earlier highlight is cleared, so stale
            // errors do not stay after editing.
            hideError()
        }
    }
    with(cardExpirationDateInput) {
        if (details.expiryDateField.needShowValidationStatus) {
            when (details.expiryDateField.validationStatus) {
                is ValidationStatus.Success -> hideError()
                is ValidationStatus.Error -> showError()
            }
        } else {
            hideError()
        }
    }
    with(cardCvvInput) {
        if (details.cvvField.needShowValidationStatus) {
            when (details.cvvField.validationStatus) {
                is ValidationStatus.Success -> hideError()
                is ValidationStatus.Error -> showError()
            }
        } else {
            hideError()
        }
    }
}

/**
 * The branches are checked in a fixed order: card number, expiry date, then CVV. Only the first
 * failing field gives the label. For example, if both expiry and CVV fail, the expiry message is
 * returned. The result is null when no shown field has an error.
 */
internal fun Fragment.resolveValidationErrorLabel(details: CardInputDetails): String? {
    when {
        details.cardNumberField.showValidationStatus && details.cardNumberField.validationStatus is ValidationStatus.Error -> {
            // The branch condition has already checked the type, so validationStatus is smart-cast.
            val status = details.cardNumberField.validationStatus
            return getString(status.errorMsgRes)
        }
        details.expiryDateField.needShowValidationStatus && details.expiryDateField.validationStatus is ValidationStatus.Error -> {
            val status = details.expiryDateField.validationStatus
            return getString(status.errorMsgRes)
        }
        details.cvvField.needShowValidationStatus && details.cvvField.validationStatus is ValidationStatus.Error -> {
            val status = details.cvvField.validationStatus
            // The CVV message takes a format argument, which is the security-code name from
            // securityCodeStringRes.
            return getString(status.errorMsgRes, getString(details.securityCodeStringRes))
        }
        else -> return null
    }
}
