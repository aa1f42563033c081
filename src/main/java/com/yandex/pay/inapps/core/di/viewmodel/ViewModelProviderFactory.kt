package com.yandex.pay.inapps.core.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Auxiliary class used to simplify the creation of ViewModelProvider.Factory objects.
 *
 * @param viewModelProvider view model provider lambda.
 *
 * @see ViewModelSavedStateFactory
 */
class ViewModelProviderFactory<VM : ViewModel> constructor(
    private val viewModelProvider: () -> VM
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the lambda always runs, so a mismatched class fails only where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        viewModelProvider.invoke() as T
}
