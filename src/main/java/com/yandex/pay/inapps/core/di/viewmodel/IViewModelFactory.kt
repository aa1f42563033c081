/*
 * Defines two view model factory shapes under one sealed parent: one builds from a
 * SavedStateHandle, the other takes no arguments.
 */
package com.yandex.pay.inapps.core.di.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Sealed, so a when over this type is exhaustive with just these two nested subtypes.
 */
sealed interface IViewModelFactory<out TViewModel : ViewModel> {
    interface ISavedStateHandleViewModelFactory<out TViewModel : ViewModel> : IViewModelFactory<TViewModel> {
        fun create(savedStateHandle: SavedStateHandle): TViewModel
    }

    interface IEmptyArgsViewModelFactory<out TViewModel : ViewModel> : IViewModelFactory<TViewModel> {
        fun create(): TViewModel
    }
}
