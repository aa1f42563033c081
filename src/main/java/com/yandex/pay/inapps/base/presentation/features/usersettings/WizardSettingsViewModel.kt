/*
 * Backs a settings screen that lists session, form, host app and SDK details, each of which can be
 * copied. The state starts with an empty list, and only initSettings fills it, so the click
 * handlers find nothing to copy from a single row until it has run. The click handlers read the
 * current state snapshot and copy either one row's copyText or all of them. After a copy they emit
 * a snackbar event.
 */
package com.yandex.pay.inapps.base.presentation.features.usersettings

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataEmitter
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarEvent
import com.yandex.pay.inapps.base.presentation.features.usersettings.WizardSettingsItem.Id
import com.yandex.pay.inapps.base.presentation.features.usersettings.WizardSettingsItem.Id.FORM_ID
import com.yandex.pay.inapps.base.presentation.features.usersettings.WizardSettingsItem.Id.HOST_APP
import com.yandex.pay.inapps.base.presentation.features.usersettings.WizardSettingsItem.Id.SDK_VERSION
import com.yandex.pay.inapps.base.presentation.features.usersettings.WizardSettingsItem.Id.SESSION_ID
import com.yandex.pay.inapps.base.presentation.features.usersettings.WizardSettingsItem.Item
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.mvi.BaseViewModel
import com.yandex.pay.inapps.core.mvi.components.StoreConfig
import com.yandex.pay.inapps.core.mvi.components.intent
import com.yandex.pay.inapps.core.mvi.components.reducer
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.core.network.models.session.SessionId
import com.yandex.pay.inapps.core.network.session.FormIdHolder
import com.yandex.pay.inapps.core.strings.R
import com.yandex.pay.inapps.core.utils.ext.copyToClipboard
import com.yandex.pay.inapps.core.utils.ext.hostAppVersion

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class WizardSettingsViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    router: FullscreenRouter,
    storeConfig: StoreConfig,
    private val sessionId: SessionId,
    private val formIdHolder: FormIdHolder,
    private val snackbarDataEmitter: SnackbarDataEmitter,
) : BaseViewModel<WizardSettingsState, WizardSettingsSideEffect>(
    initialState = WizardSettingsState(emptyList()),
    storeConfig = storeConfig,
    router = router,
) {

    /**
     * Builds the four rows inside an intent block and installs them with one reducer. The list
     * therefore changes once, in the order session, form, host app, SDK.
     */
    fun initSettings(context: Context) {
        intent {
            val sessionIdItem = buildSessionIdItem()
            val formIdItem = buildFormIdItem()
            val hostAppItem = buildHostAppItem(context)
            val sdkVersionItem = buildSdkVersionItem(context)
            // The list is replaced rather than appended to, so calling this again still leaves
            // four rows.
            reducer { state.copy(wizardSettingsList = listOf(sessionIdItem, formIdItem, hostAppItem, sdkVersionItem)) }
        }
    }

    /**
     * If no row has a matching id, or the row is not an Item, nothing is copied and no snackbar is
     * shown.
     */
    fun onWizardSettingsClicked(id: Id, context: Context) {
        val item = store.stateFlow.value.wizardSettingsList
            .firstOrNull { it.id == id }
            ?.let { it as? Item }
        val copyText = item?.copyText
        if (copyText != null) {
            context.copyToClipboard(copyText)
            snackbarDataEmitter.emitSnackbarData(SnackbarEvent.Show(R.string.ypay_copied))
        }
    }

    /**
     * Joins the copyText of every Item row with ", ", for example "session_id=abc, form_id=null".
     * Unlike the single-row handler, it copies and shows the snackbar even when the list is empty.
     */
    fun onCopyAllClicked(context: Context) {
        val allWizardSettingsText = store.stateFlow.value.wizardSettingsList
            .mapNotNull { it as? Item }
            .joinToString(separator = ", ") { it.copyText }
        context.copyToClipboard(allWizardSettingsText)
        snackbarDataEmitter.emitSnackbarData(SnackbarEvent.Show(R.string.ypay_copied))
    }

    /**
     * The subtitle shows the raw value, while copyText prefixes it as a key=value pair.
     */
    private fun buildSessionIdItem(): WizardSettingsItem {
        return Item(
            id = SESSION_ID,
            title = "Session ID",
            subtitle = sessionId.value,
            copyText = "session_id=${sessionId.value}",
        )
    }

    /**
     * If there is no form id, the subtitle shows "Empty!" and copyText becomes "form_id=null".
     * getFormId is read once for each of the two fields.
     */
    private fun buildFormIdItem(): WizardSettingsItem {
        return Item(
            id = FORM_ID,
            title = "Form ID",
            subtitle = formIdHolder.getFormId()?.value ?: "Empty!",
            copyText = "form_id=${formIdHolder.getFormId()?.value ?: "null"}",
        )
    }

    /**
     * Pairs the package name with hostAppVersion, giving for example the subtitle "com.example
     * (2.3)" and the copyText "host_app=com.example(2.3)".
     */
    private fun buildHostAppItem(context: Context): WizardSettingsItem {
        return Item(
            id = HOST_APP,
            title = "Host owner:",
            subtitle = "${context.packageName} (${context.hostAppVersion()})",
            copyText = "host_app=${context.packageName}(${context.hostAppVersion()})",
        )
    }

    private fun buildSdkVersionItem(context: Context): WizardSettingsItem {
        // The GET_META_DATA flag asks PackageManager to fill metaData from the package's manifest
        // entries.
        val metadata: Bundle = context.packageManager.getApplicationInfo(
            context.packageName, PackageManager.GET_META_DATA,
        ).metaData
        // Bundle.getInt returns 0 for an absent key, so a missing entry shows as api level 0.
        val apiLevel = metadata.getInt(PAYMENT_SDK_META_VERSION)

        return Item(
            id = SDK_VERSION,
            title = "Sdk version:",
            subtitle = "1.0.1 (api level $apiLevel)",
            copyText = "sdk_version=1.0.1(api_level=$apiLevel)",
        )
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<WizardSettingsViewModel>

    /**
     * Names the manifest meta-data entry whose integer value is shown as the api level.
     */
    private companion object {
        @Deprecated("For internal debug use only")
        const val PAYMENT_SDK_META_VERSION = "com.yandex.pay.VERSION"
    }
}
