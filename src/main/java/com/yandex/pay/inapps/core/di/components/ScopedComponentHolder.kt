package com.yandex.pay.inapps.core.di.components

import androidx.lifecycle.ViewModel

/**
 * Keeps [component] in the ViewModelStore of its owner, so it is dropped when that store is
 * cleared.
 */
internal class ScopedComponentHolder<T>(val component: T) : ViewModel()
