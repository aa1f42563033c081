@file:JvmName("ScopedComponentDelegateKt")

package com.yandex.pay.inapps.core.di.components

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns an existing value of type [T] or initializes it using the given [componentProvider] function.
 * [ScopedComponentDelegate] keeps the component in the view model store of this owner.
 */
fun<T> ViewModelStoreOwner.scopedComponent(componentProvider: () -> T) : Lazy<T> =
    ScopedComponentDelegate(this, componentProvider)
