/*
 * Builds lazily created components scoped to a ViewModelStoreOwner, so each component lives as
 * long as its owning fragment or navigation back stack entry. Each helper finds the ComponentHost
 * up the fragment tree or on the activity, passes its root component to factoryProvider and calls
 * create on the factory, all on first read of the Lazy value.
 */
@file:JvmName("DaggerBoilerplateKt")

package com.yandex.pay.inapps.core.di.components

import android.content.res.Resources.NotFoundException
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.yandex.pay.inapps.core.di.components.abstrations.IActivityComponentHost
import com.yandex.pay.inapps.core.di.components.abstrations.IComponentFactory
import com.yandex.pay.inapps.core.di.components.abstrations.IRootComponent

/**
 * Shortcut function for Fragment-scoped component
 */
inline fun <
    TComponent,
    TRootComponent: IRootComponent,
    reified ComponentHost : IActivityComponentHost<TRootComponent>
    > Fragment.fragmentComponent(
        crossinline factoryProvider: (TRootComponent) -> IComponentFactory<TComponent>
    ) : Lazy<TComponent> = scopedComponent {
        factoryProvider(ComponentFinder.find<ComponentHost>(this@fragmentComponent).component).create()
    }

/**
 * Shortcut function for Fragment-scoped component.
 * Grabs component held by fragment with tag [screenKey]
 */
inline fun <
    TComponent,
    TRootComponent: IRootComponent,
    reified ComponentHost : IActivityComponentHost<TRootComponent>
    > Fragment.fragmentComponent(
        screenKey: String,
        crossinline factoryProvider: (TRootComponent) -> IComponentFactory<TComponent>
) : Lazy<TComponent> = parentFragmentManager.findFragmentByTag(screenKey)?.run {
    // run makes the fragment tagged screenKey the store owner, so callers passing the same key
    // share its component, while the host is still found from the calling fragment. A missing tag
    // throws when this function is called, not on first read.
    scopedComponent {
        factoryProvider(ComponentFinder.find<ComponentHost>(this@fragmentComponent).component).create()
    }
} ?: throw NotFoundException("Start flow entry is not included")

/**
 * Shortcut function for Flow-scoped component
 */
inline fun <
    TComponent,
    TRootComponent: IRootComponent,
    reified ComponentHost : IActivityComponentHost<TRootComponent>
    > Fragment.graphComponent(
        @IdRes id: Int,
        crossinline factoryProvider: (TRootComponent) -> IComponentFactory<TComponent>
) : Lazy<TComponent> = findNavController().getBackStackEntry(id).scopedComponent {
    // The back stack entry for id is the store owner, so the component is kept while that
    // destination stays on the back stack.
    factoryProvider(ComponentFinder.find<ComponentHost>(this@graphComponent).component).create()
}
