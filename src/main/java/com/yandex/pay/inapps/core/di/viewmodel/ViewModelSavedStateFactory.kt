package com.yandex.pay.inapps.core.di.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Simple abstract SavedStateViewModelFactory usage inheritor that allows to create ViewModels with SavedStateHandle
 * without own factory.
 *
 * @param owner The [SavedStateRegistryOwner] to provide a SavedStateHandle
 * @param defaultArgs Values from this Bundle should be used if they aren't found in the restored
 *  saved state.
 * @param backStackEntryState handle passed to the provider instead of the factory's own one, if set.
 * @param viewModelProvider view model provider lambda with savedStateHandle handle as a parameter.
 *
 * @see ViewModelProviderFactory
 */
class ViewModelSavedStateFactory<VM : ViewModel> constructor(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
    private val backStackEntryState: SavedStateHandle? = null,
    private val viewModelProvider: (SavedStateHandle) -> VM,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // When backStackEntryState is set, the handle built by this factory for the key is never
        // passed on. State then lives only in backStackEntryState.
        // Erased unchecked cast: a provider returning a type other than modelClass fails with
        // ClassCastException at the caller, not here.
        return viewModelProvider.invoke(backStackEntryState ?: handle) as T
    }
}
