/*
 * Serves a component from a ScopedComponentHolder kept in the owner's ViewModelStore, so it
 * outlives recreation of the owner's views, with a local cache skipping the store lookup after the
 * first read.
 */
package com.yandex.pay.inapps.core.di.components

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.yandex.pay.inapps.core.di.viewmodel.ViewModelProviderFactory

/**
 * Manages instance of component of type [T] with [ViewModel] operating instance of [ScopedComponentHolder].
 */
internal class ScopedComponentDelegate<out T> (
    private val storeOwner: ViewModelStoreOwner,
    private val componentProvider: () -> T
) : Lazy<T> {

    private var cached: T? = null

    override val value: T
        get() {
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                return cached as T
            }

            // The factory, and so componentProvider, runs only when the store holds no holder yet;
            // otherwise the stored holder's component is reused.
            val viewModelProvider = ViewModelProvider(
                owner = storeOwner,
                factory = ViewModelProviderFactory {
                    ScopedComponentHolder(componentProvider())
                }
            )

            // The key is the raw holder class, so one store owner keeps a single holder for every
            // delegate bound to it.
            @Suppress("UNCHECKED_CAST")
            return viewModelProvider.get(ScopedComponentHolder::class.java as Class<ScopedComponentHolder<T>>)
                .component.also { cached = it }
        }

    override fun isInitialized(): Boolean = cached != null
}
