/*
 * Builds the user settings list by combining the required-fields flow with the
 * selected-billing-contact flow and reducing each combined emission into a fresh item list in
 * state. An account row is always present, a billing contact row is added only when billing fields
 * are required, and a wizard settings row is appended once its access flag is stored in the cache.
 * Taps on rows route to login, the billing contacts flow or the wizard screen, while title taps
 * count up toward unlocking the wizard row. Show and close screen events go to metrica.
 */
package com.yandex.pay.inapps.base.presentation.features.usersettings

import com.yandex.pay.inapps.base.core.models.contacts.BillingContact
import com.yandex.pay.inapps.base.core.models.contacts.Field
import com.yandex.pay.inapps.base.core.models.renderdetails.RequiredFields
import com.yandex.pay.inapps.base.core.repositories.settings.WizardSettingsAccessCache
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.GetSelectedBillingContactFlowUseCase
import com.yandex.pay.inapps.base.core.usecases.order.GetRequiredFieldsFlowUseCase
import com.yandex.pay.inapps.base.metrica.events.EventUserSettings
import com.yandex.pay.inapps.base.presentation.navigation.api.BillingContactsFeature
import com.yandex.pay.inapps.base.presentation.navigation.screen.UserSettingsScreen
import com.yandex.pay.inapps.base.utils.phoneToUiStyle
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.reducer
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.usecases.execute
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.strings.R
import com.yandex.pay.inapps.feature.auth.api.AuthFeature
import com.yandex.pay.inapps.feature.auth.api.BaseLoginViewModel

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * Screen state starts from UserSettingsState.default() and is replaced through reducers; the
 * router, metrica and auth feature are handed to the base login view model, which owns login and
 * back handling.
 */
internal class UserSettingsViewModel @AssistedInject constructor(
    router: FullscreenRouter,
    storeConfig: StoreConfig,
    authFeature: AuthFeature,
    private val getRequiredFieldsFlowUseCase: GetRequiredFieldsFlowUseCase,
    private val getSelectedBillingContactFlowUseCase: GetSelectedBillingContactFlowUseCase,
    private val metrica: Metrica,
    private val wizardSettingsAccessCache: WizardSettingsAccessCache,
) : BaseLoginViewModel<UserSettingsState, UserSettingsEffect>(
    storeConfig,
    router,
    UserSettingsState.default(),
    metrica,
    authFeature,
) {

    init {
        // Subscription starts at construction, so the list is built without the screen asking for
        // it.
        initViewModel()
    }

    /**
     * The id is matched against the same constants given to each ListItem; any other id, such as
     * one from a row added elsewhere, does nothing.
     */
    fun onListItemClick(itemId: String) {
        when (itemId) {
            // LOGIN_SOURCE is the tag passed to the base class login call for this screen.
            ACCOUNT_ITEM -> startLogin(LOGIN_SOURCE)
            BILLING_CONTACT_ITEM -> router.navToFlow(BillingContactsFeature::class.java)
            else -> Unit
        }
    }

    override fun onBackPressed() {
        // The close event is sent before the base class handles the back action.
        metrica.send(EventUserSettings.CloseScreen)
        super.onBackPressed()
    }

    private fun initViewModel() {
        // The collect below suspends for as long as both flows stay active, so this intent keeps
        // rebuilding state on every emission.
        intent {
            metrica.send(EventUserSettings.ShowScreen)
            // combine emits only after each flow has emitted once, so contentState stays at its
            // default until both required fields and the selected contact are known; afterwards a
            // change in either one rebuilds the whole list.
            combine(
                getRequiredFieldsFlowUseCase.execute(),
                getSelectedBillingContactFlowUseCase.execute(),
            ) { requiredFields, selectedBillingContact ->
                val settingsList = buildList {
                    // An empty billing field set means the order needs no billing contact, so that
                    // row is left out and the account row comes first.
                    if (requiredFields.billingFields.isNotEmpty()) {
                        add(createBillingContactItem(requiredFields, selectedBillingContact))
                    }
                    add(createAccountItem())
                }
                reducer {
                    state.copy(
                        items = buildList {
                            addAll(settingsList)
                            // The cache is read on every emission, so an unlock saved earlier, or
                            // by onTitleClick, survives later list rebuilds and the WizardSettings
                            // row stays last.
                            if (wizardSettingsAccessCache.get()) {
                                add(UserSettingsItem.WizardSettings)
                            }
                        },
                        contentState = UserSettingsState.Content.DATA,
                    )
                }
            }.collect()
        }
    }

    /**
     * Fixed resource texts only; the subtitle uses the secondary style.
     */
    private fun createAccountItem(): UserSettingsItem {
        return UserSettingsItem.ListItem(
            itemId = ACCOUNT_ITEM,
            title = SettingsText.ResText(R.string.ypay_user_settings_account_title),
            subtitle = SettingsText.ResText(
                res = R.string.ypay_user_settings_account_subtitle,
                textType = TextType.SECONDARY,
            ),
        )
    }

    /**
     * With no selected contact the row shows only its title, whatever fields are required.
     */
    private fun createBillingContactItem(
        requiredFields: RequiredFields,
        selectedBillingContact: BillingContact?,
    ): UserSettingsItem {
        if (selectedBillingContact == null) {
            return UserSettingsItem.ListItem(
                itemId = BILLING_CONTACT_ITEM,
                title = SettingsText.ResText(R.string.ypay_user_settings_billing_contact_title),
            )
        }
        var item = UserSettingsItem.ListItem(
            itemId = BILLING_CONTACT_ITEM,
            title = SettingsText.ResText(R.string.ypay_user_settings_billing_contact_title),
        )
        // Branches depend on which of EMAIL and PHONE are required; if billing fields hold
        // neither, no branch matches and the title-only item is returned.
        when {
            requiredFields.billingFields.contains(Field.EMAIL) &&
                requiredFields.billingFields.contains(Field.PHONE) -> {
                // When both are required, a validation error shows the phone error text in the
                // negative style, and valid data shows phone as subtitle and email as third title.
                if (selectedBillingContact.validationStatus.isError) {
                    item = item.copy(
                        subtitle = SettingsText.ResText(
                            res = R.string.ypay_billing_contact_phone_field_in_error,
                            textType = TextType.NEGATIVE,
                        ),
                    )
                } else {
                    // A missing phone or email becomes Hidden here, whereas the single-field
                    // branches below show an error text for the missing value.
                    item = item.copy(
                        subtitle = selectedBillingContact.phone?.let { phone ->
                            SettingsText.Text(text = phone.phoneToUiStyle(), textType = TextType.SECONDARY)
                        } ?: SettingsText.Hidden,
                        thirdTitle = selectedBillingContact.email?.let { email ->
                            SettingsText.Text(text = email, textType = TextType.SECONDARY)
                        } ?: SettingsText.Hidden,
                    )
                }
            }
            requiredFields.billingFields.contains(Field.EMAIL) &&
                !requiredFields.billingFields.contains(Field.PHONE) -> {
                // Email only: an error status or a null email both end in the negative email error
                // subtitle.
                if (selectedBillingContact.validationStatus.isError) {
                    item = item.copy(
                        subtitle = SettingsText.ResText(
                            res = R.string.ypay_billing_contact_email_field_in_error,
                            textType = TextType.NEGATIVE,
                        ),
                    )
                } else {
                    item = item.copy(
                        subtitle = selectedBillingContact.email?.let { email ->
                            SettingsText.Text(text = email, textType = TextType.SECONDARY)
                        } ?: SettingsText.ResText(
                            res = R.string.ypay_billing_contact_email_field_in_error,
                            textType = TextType.NEGATIVE,
                        ),
                    )
                }
            }
            !requiredFields.billingFields.contains(Field.EMAIL) &&
                requiredFields.billingFields.contains(Field.PHONE) -> {
                // Phone only: an error status or a null phone both end in the negative phone error
                // subtitle; a present phone is formatted by phoneToUiStyle.
                if (selectedBillingContact.validationStatus.isError) {
                    item = item.copy(
                        subtitle = SettingsText.ResText(
                            res = R.string.ypay_billing_contact_phone_field_in_error,
                            textType = TextType.NEGATIVE,
                        ),
                    )
                } else {
                    item = item.copy(
                        subtitle = selectedBillingContact.phone?.let { phone ->
                            SettingsText.Text(text = phone.phoneToUiStyle(), textType = TextType.SECONDARY)
                        } ?: SettingsText.ResText(
                            res = R.string.ypay_billing_contact_phone_field_in_error,
                            textType = TextType.NEGATIVE,
                        ),
                    )
                }
            }
        }
        return item
    }

    // Repeated title taps unlock the wizard settings item and remember that it was unlocked.
    fun onTitleClick() {
        intent {
            reducer {
                // Taps below COUNT_FOR_UNLOCK_WIZARD only add one to the count; once it reaches 3
                // the next tap unlocks, so a count starting at 0 needs four taps, and the count
                // never goes above 3.
                if (state.countWizardClicks >= COUNT_FOR_UNLOCK_WIZARD) {
                    // The row may already be present from the cache at init, in which case state
                    // is returned unchanged and nothing is saved again.
                    if (state.items.any { it is UserSettingsItem.WizardSettings }) {
                        return@reducer state
                    }
                    // Saving first means the next combined emission in initViewModel keeps the
                    // row, as do later view model instances.
                    wizardSettingsAccessCache.save(true)
                    return@reducer state.copy(items = buildList {
                        addAll(state.items)
                        add(UserSettingsItem.WizardSettings)
                    })
                }
                return@reducer state.copy(countWizardClicks = state.countWizardClicks + 1)
            }
        }
    }

    fun onWizardSettingsClick() {
        // The wizard screen is opened inside the current flow by its screen key, not as a new
        // flow.
        router.navToLocal(UserSettingsScreen.WizardSettings.screenKey)
    }

    /**
     * Dagger generates this factory; the view model takes no runtime arguments.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<UserSettingsViewModel>

    private companion object {
        const val COUNT_FOR_UNLOCK_WIZARD = 3
        const val LOGIN_SOURCE = "UserSettingsViewModel"
        /**
         * These ids tie the built rows to onListItemClick, so renaming one must keep both sides
         * equal.
         */
        const val ACCOUNT_ITEM = "ACCOUNT_ITEM"
        const val BILLING_CONTACT_ITEM = "BILLING_CONTACT_ITEM"
    }
}
