/*
 * Shows a bottom-sheet form for entering a billing phone and/or email. It forwards every click and
 * field edit to an injected view model, then redraws the title, field visibility, validation
 * errors and save button from each EditContactUiState passed to render. One-shot events arrive
 * through sideEffect, where Success publishes SuccessCreateContactResult as the bottom-sheet
 * result. A boolean posted to the child fragment manager under "remove_accepting_key" reaches the
 * view model as onRemoveAccept.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.paymentstep

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.view.isVisible
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.core.models.contacts.FieldValidationStatus
import com.yandex.pay.inapps.base.core.models.contacts.getErrorMessageResForEmail
import com.yandex.pay.inapps.base.core.models.contacts.getErrorMessageResForPhone
import com.yandex.pay.inapps.base.databinding.YpayFragmentCreateBillingContactBinding
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.di.BillingContactListComponent
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactSideEffect
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactUiState
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.SuccessCreateContactResult
import com.yandex.pay.inapps.base.presentation.navigation.bottomsheet.extensions.BottomSheetResultSetter
import com.yandex.pay.inapps.base.presentation.views.contact.ContactEditText
import com.yandex.pay.inapps.core.design.extensions.setAccessibilityNodeClass
import com.yandex.pay.inapps.core.di.viewmodel.injectedViewModel
import com.yandex.pay.inapps.core.mvi.BaseFragment
import com.yandex.pay.inapps.core.mvi.viewmodel.viewBinding
import com.yandex.pay.inapps.core.navigation.extensions.BottomSheetFragment
import com.yandex.pay.inapps.core.strings.R.string
import com.yandex.pay.inapps.core.widgets.buttons.MainButtonStateView

internal class CreateBillingContactFragment : BaseFragment<EditContactUiState, EditContactSideEffect>(
    contentLayoutId = R.layout.ypay_fragment_create_billing_contact,
), BottomSheetFragment, BottomSheetResultSetter<SuccessCreateContactResult> {

    private val binding by viewBinding(YpayFragmentCreateBillingContactBinding::bind)

    /**
     * The view model is built through the activity component's billingContactListComponentFactory
     * and then that component's createBillingContactViewModelFactory.
     */
    override val viewModel: CreateBillingContactViewModel by injectedViewModel(
        BaseActivityComponent::billingContactListComponentFactory,
        BillingContactListComponent::createBillingContactViewModelFactory,
    )

    /**
     * Null means swiping the sheet away delivers no result, so callers receive
     * SuccessCreateContactResult only through the Success side effect.
     */
    override val swipeOutResult: SuccessCreateContactResult? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup fragment transition
        setAnimationSharedElement()

        // Setup buttons and input fields
        binding.ypayMainButton.setOnClickListener { viewModel.onSaveClick() }
        binding.ypayMainButton.setAccessibilityNodeClass(Button::class.java)
        binding.ypayBackButton.setOnClickListener { viewModel.onBackClick() }
        binding.ypayBackButton.setAccessibilityNodeClass(Button::class.java)
        // Each edit calls onPhoneUpdated, and the resulting state comes back through renderFields,
        // which writes the text and error state into this same field.
        binding.phone.fieldHandler = viewModel::onPhoneUpdated
        binding.email.fieldHandler = viewModel::onEmailUpdated
        // Only the email field is given isDoneAction; the phone field keeps its default.
        binding.email.isDoneAction = true

        // isAccessibilityHeading exists only from API 28 (P), so older devices skip marking the
        // title as a heading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.ypayTitle.isAccessibilityHeading = true
        }

        // Remove dialog result
        childFragmentManager.setFragmentResultListener(
            "remove_accepting_key",
            this
        ) { _, bundle ->
            if (bundle.getBoolean("remove_accepting_key", false)) {
                // The listener is tied to this fragment's lifecycle and reads a boolean under the
                // same key it listens on. A bundle without that boolean defaults to false and is
                // ignored, so only an explicit true triggers removal.
                viewModel.onRemoveAccept()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hide the soft keyboard, ignoring any failure
        runCatching {
            // requireContext and requireActivity throw when the fragment is no longer attached,
            // and runCatching swallows that. If nothing has focus, a null window token is passed.
            val inputManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val currentFocusedView = requireActivity().currentFocus
            inputManager.hideSoftInputFromWindow(currentFocusedView?.windowToken, 0)
        }
    }

    override fun sideEffect(sideEffect: EditContactSideEffect) {
        // RemoveDialog and AccessibilityAnnouncement are accepted but do nothing on this screen.
        // Only Success has an effect.
        when (sideEffect) {
            EditContactSideEffect.RemoveDialog -> Unit
            is EditContactSideEffect.AccessibilityAnnouncement -> Unit
            EditContactSideEffect.Success -> setBottomSheetResult(SuccessCreateContactResult)
        }
    }

    override fun render(state: EditContactUiState) {
        super.render(state)

        // All three render steps read the same state, so each render fully rewrites the button,
        // both fields and the title.
        renderSavingState(state)
        renderFields(state)
        renderTitles(state)
    }

    /**
     * Example: phone required and email not gives the phone title, and the reverse gives the email
     * title. Both required, or neither, falls to the all-fields title.
     */
    private fun renderTitles(state: EditContactUiState) {
        binding.ypayTitle.setText(
            when {
                state.isPhoneRequired && !state.isEmailRequired ->
                    requireContext().getString(string.ypay_create_billing_contact_phone_title)

                !state.isPhoneRequired && state.isEmailRequired ->
                    requireContext().getString(string.ypay_create_billing_contact_email_title)

                else -> requireContext().getString(string.ypay_create_billing_contact_all_fields_title)
            }
        )
    }

    private fun renderFields(state: EditContactUiState) {
        binding.phone.isVisible = state.isPhoneRequired
        binding.email.isVisible = state.isEmailRequired

        val phoneText = state.phone
        val phoneError = state.phoneValidation
        // Error maps the failed validation reason to a phone-specific message resource. Success
        // clears the field to Valid, so a field that was in error loses its message once it
        // validates.
        val phoneErrorState = when (phoneError) {
            is FieldValidationStatus.Error -> {
                ContactEditText.ErrorState.Error(
                    getString(phoneError.failedValidation.reason.getErrorMessageResForPhone())
                )
            }

            is FieldValidationStatus.Success -> ContactEditText.ErrorState.Valid
        }

        val email = state.email
        val emailError = state.emailValidation
        val emailErrorState = when (emailError) {
            is FieldValidationStatus.Error -> {
                ContactEditText.ErrorState.Error(
                    getString(emailError.failedValidation.reason.getErrorMessageResForEmail())
                )
            }

            is FieldValidationStatus.Success -> ContactEditText.ErrorState.Valid
        }

        // The field is updated on every render, even when it is hidden by isVisible above.
        binding.phone.update(
            ContactEditText.EditTextState(
                text = phoneText,
                errorState = phoneErrorState,
            )
        )

        binding.email.update(
            ContactEditText.EditTextState(
                text = email,
                errorState = emailErrorState,
            )
        )
    }

    private fun renderSavingState(state: EditContactUiState) {
        // Available and Success both show ENABLED, so after a save the button becomes usable
        // again. Only InProgress shows LOADING, and only Unavailable disables it.
        when (state.savingState) {
            EditContactUiState.SavingState.Available -> {
                binding.ypayMainButton.updateState(MainButtonStateView.State.ENABLED)
            }

            EditContactUiState.SavingState.InProgress -> {
                binding.ypayMainButton.updateState(MainButtonStateView.State.LOADING)
            }

            EditContactUiState.SavingState.Success -> {
                binding.ypayMainButton.updateState(MainButtonStateView.State.ENABLED)
            }

            EditContactUiState.SavingState.Unavailable -> {
                binding.ypayMainButton.updateState(MainButtonStateView.State.DISABLED)
            }
        }
    }

}
