/*
 * Drives a bottom-sheet screen that creates or edits a billing contact. onViewCreated sends button
 * clicks and field edits to the view model, and render draws each state the view model emits: the
 * title and main button text for the current mode, the main button's saving state, and the four
 * fields with their validation errors. One-off side effects from the view model either open a
 * removal dialog or make an accessibility announcement. When that dialog returns its result to
 * this fragment's child fragment manager, a confirmed removal goes back to the view model through
 * onRemoveAccept.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.managment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.core.models.contacts.FieldValidationStatus
import com.yandex.pay.inapps.base.core.models.contacts.getErrorMessageResForEmail
import com.yandex.pay.inapps.base.core.models.contacts.getErrorMessageResForPhone
import com.yandex.pay.inapps.base.databinding.YpayFragmentEditBillingContactBinding
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.activity.bottomsheet.BottomSheetCloseInterceptor
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.di.BillingContactListComponent
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.dialogremove.RemoveDialogFragment
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactSideEffect
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract.EditContactUiState
import com.yandex.pay.inapps.base.presentation.views.contact.ContactEditText
import com.yandex.pay.inapps.core.design.extensions.setAccessibilityNodeClass
import com.yandex.pay.inapps.core.design.extensions.visible
import com.yandex.pay.inapps.core.di.components.ComponentFinder
import com.yandex.pay.inapps.core.di.components.abstrations.IActivityComponentHost
import com.yandex.pay.inapps.core.di.components.scopedComponent
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.di.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.inapps.core.mvi.BaseFragment
import com.yandex.pay.inapps.core.mvi.viewmodel.viewBinding
import com.yandex.pay.inapps.core.strings.R.string
import com.yandex.pay.inapps.core.widgets.buttons.MainButtonStateView

internal class EditContactFragment : BaseFragment<EditContactUiState, EditContactSideEffect>(
    R.layout.ypay_fragment_edit_billing_contact,
), BottomSheetCloseInterceptor {

    /**
     * View binding for the layout passed to the BaseFragment constructor; use it only while the
     * fragment's view exists.
     */
    private val binding by viewBinding(YpayFragmentEditBillingContactBinding::bind)

    // The view model factory comes from the billing contacts component scoped to this fragment.
    override val viewModel: EditContactViewModel by viewModels(
        factoryProducer = {
            val component: BillingContactListComponent by scopedComponent {
                (ComponentFinder.find(IActivityComponentHost::class.java, this@EditContactFragment)
                    .component as BaseActivityComponent)
                    .billingContactListComponentFactory().create()
            }
            val viewModelFactory: IViewModelFactory<EditContactViewModel> = component.editBillingContactViewModelFactory
            ViewModelSavedStateFactory(
                this,
                arguments,
                findNavController().currentBackStackEntry?.savedStateHandle,
            ) { savedStateHandle ->
                when (viewModelFactory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory<*> -> viewModelFactory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory<*> -> viewModelFactory.create(savedStateHandle)
                }
            }
        },
    )

    /**
     * These four strings are lazy because getString needs the fragment to be attached to a
     * context, which is not yet true while fields are being initialised. Each string is resolved
     * once, on first use in renderEditMode.
     */
    private val editTitle by lazy { getString(string.ypay_edit_billing_contact_edit_title) }
    private val editButtonText by lazy { getString(string.ypay_edit_billing_contact_edit_button_text) }
    private val createTitle by lazy { getString(string.ypay_edit_billing_contact_create_title) }
    private val createButtonText by lazy { getString(string.ypay_edit_billing_contact_create_button_text) }

    /**
     * Registers every listener before any state is rendered, so that user input and the result
     * from the removal dialog all go through the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            ypayMainButton.setOnClickListener { viewModel.onSaveClick() }
            ypayMainButton.setAccessibilityNodeClass(Button::class.java)

            ypayBackButton.setOnClickListener { viewModel.onBackClick() }
            ypayBackButton.setAccessibilityNodeClass(Button::class.java)

            ypayRemoveIcon.setOnClickListener { viewModel.onRemoveClick() }
            ypayRemoveIcon.setAccessibilityNodeClass(Button::class.java)

            // Each field passes its edited text to the matching view model method by method
            // reference, so typing updates state and nothing here stores the text itself.
            name.fieldHandler = viewModel::onNameUpdated
            surname.fieldHandler = viewModel::onSurnameUpdated
            phone.fieldHandler = viewModel::onPhoneUpdated
            email.fieldHandler = viewModel::onEmailUpdated

            // Email is the last field on the form, so its keyboard shows the done action instead
            // of moving to a next field.
            email.isDoneAction = true

            // isAccessibilityHeading is only available from API 28 (Android P), so older devices
            // skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                binding.ypayTitle.isAccessibilityHeading = true
            }
        }

        // The listener is on childFragmentManager because sideEffect shows RemoveDialogFragment
        // there. The same key names both the request and the boolean inside the result bundle. A
        // missing or false value does nothing, so only an explicit confirmation removes the
        // contact.
        childFragmentManager.setFragmentResultListener(
            "remove_accepting_key",
            this,
        ) { _, result ->
            val removingConfirmed = result.getBoolean(
                "remove_accepting_key",
                false,
            )

            if (removingConfirmed) {
                viewModel.onRemoveAccept()
            }
        }
    }

    /**
     * Hides the soft keyboard as the screen goes away. runCatching absorbs the
     * IllegalStateException that requireContext or requireActivity throw once the fragment is
     * detached. If nothing has focus, the window token passed is null.
     */
    override fun onDestroy() {
        super.onDestroy()

        runCatching {
            val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = requireActivity().currentFocus
            inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    override fun sideEffect(sideEffect: EditContactSideEffect) {
        when (sideEffect) {
            // The dialog is tagged with the localized title string, and it must go into
            // childFragmentManager for the listener in onViewCreated to receive its result.
            EditContactSideEffect.RemoveDialog -> {
                RemoveDialogFragment().show(
                    childFragmentManager,
                    getString(string.ypay_edit_billing_contact_dialog_remove_title),
                )
            }

            // Success needs no handling here, so the side effect is consumed without any UI
            // change.
            EditContactSideEffect.Success -> {}

            is EditContactSideEffect.AccessibilityAnnouncement -> {
                binding.root.announceForAccessibility(getString(sideEffect.resId))
            }
        }
    }

    /**
     * renderEditMode sets the button text by copying the button state before renderSavingState
     * calls updateState on the same button. Keep this order when changing how the button is
     * updated.
     */
    override fun render(state: EditContactUiState) {
        super.render(state)

        renderEditMode(state)
        renderSavingState(state)
        renderFields(state)
    }

    override fun onCloseBottomSheet() {
        viewModel.onCloseBottomSheet()
    }

    /**
     * For example, isEditMode true gives the edit title and edit button text and shows the remove
     * icon, while false gives the create texts and hides the icon.
     */
    private fun renderEditMode(state: EditContactUiState) = with(binding) {
        ypayTitle.setTextIfNew(if (state.isEditMode) editTitle else createTitle)
        val mainText = if (state.isEditMode) editButtonText else createButtonText
        // The copy keeps the first two components of the current button state, puts the mode's
        // text in the third and sets the fourth to null.
        ypayMainButton.state = ypayMainButton.state.let { current ->
            current.copy(current.component1(), current.component2(), mainText, null)
        }

        ypayRemoveIcon.visible = state.isEditMode
    }

    /**
     * Name and surname are built with text alone, so they take EditTextState's default error
     * state. Phone and email turn their validation status into either an error with a localized
     * message or Valid.
     */
    private fun renderFields(state: EditContactUiState) = with(binding) {
        name.update(
            state = ContactEditText.EditTextState(state.name),
        )

        surname.update(
            state = ContactEditText.EditTextState(state.surname),
        )

        phone.update(
            state = ContactEditText.EditTextState(
                text = state.phone,
                errorState = when (val validation = state.phoneValidation) {
                    is FieldValidationStatus.Error -> ContactEditText.ErrorState.Error(
                        getString(validation.failedValidation.reason.getErrorMessageResForPhone()),
                    )

                    is FieldValidationStatus.Success -> ContactEditText.ErrorState.Valid
                },
            ),
        )

        email.update(
            state = ContactEditText.EditTextState(
                text = state.email,
                errorState = when (val validation = state.emailValidation) {
                    is FieldValidationStatus.Error -> ContactEditText.ErrorState.Error(
                        getString(validation.failedValidation.reason.getErrorMessageResForEmail()),
                    )

                    is FieldValidationStatus.Success -> ContactEditText.ErrorState.Valid
                },
            ),
        )
    }

    /**
     * Maps each saving state to a button state: Available and Success both give ENABLED,
     * InProgress gives LOADING and Unavailable gives DISABLED.
     */
    private fun renderSavingState(state: EditContactUiState) {
        when (state.savingState) {
            EditContactUiState.SavingState.Available -> {
                binding.ypayMainButton.updateState(
                    MainButtonStateView.State.ENABLED,
                )
            }

            EditContactUiState.SavingState.InProgress -> {
                binding.ypayMainButton.updateState(
                    MainButtonStateView.State.LOADING,
                )
            }

            EditContactUiState.SavingState.Success -> {
                binding.ypayMainButton.updateState(
                    MainButtonStateView.State.ENABLED,
                )
            }

            EditContactUiState.SavingState.Unavailable -> {
                binding.ypayMainButton.updateState(
                    MainButtonStateView.State.DISABLED,
                )
            }
        }
    }

    /**
     * Compares the TextView's current text with the new value and assigns it only when they
     * differ, so re-rendering an unchanged state does not set the same title again.
     */
    private fun TextView.setTextIfNew(value: String) {
        if (text != value) {
            text = value
        }
    }
}
