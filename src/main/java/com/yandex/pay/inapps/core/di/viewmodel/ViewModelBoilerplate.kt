/*
 * Extension functions that give activities and fragments lazily created ViewModels, each built
 * through ViewModelSavedStateFactory with the owner, default arguments and, for fragments, the
 * SavedStateHandle of the current navigation back stack entry. The component variants first
 * resolve the root component from the activity host found by ComponentFinder, turn it into a
 * scoped component through the caller's factory provider, and then take a view model factory from
 * that component. The factory producer passed to viewModels runs on the first read of the returned
 * Lazy, so every lookup below happens then, not at declaration.
 */
package com.yandex.pay.inapps.core.di.viewmodel

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.yandex.pay.inapps.core.di.components.ComponentFinder
import com.yandex.pay.inapps.core.di.components.abstrations.IActivityComponentHost
import com.yandex.pay.inapps.core.di.components.abstrations.IComponentFactory
import com.yandex.pay.inapps.core.di.components.abstrations.IRootComponent
import com.yandex.pay.inapps.core.di.components.scopedComponent

// <editor-fold desc="Component activity">
public inline fun <reified TViewModel : ViewModel> ComponentActivity.injectedViewModel(
    noinline viewModelFactory: (SavedStateHandle) -> TViewModel
): Lazy<TViewModel> {
    // The intent extras become the default arguments, so a ViewModel created here can read launch
    // extras through its SavedStateHandle.
    return viewModels {
        ViewModelSavedStateFactory(
            owner = this,
            defaultArgs = this.intent.extras
        ) { viewModelFactory(it) }
    }
}
// </editor-fold>

// <editor-fold desc="Fragment">
public inline fun <reified TViewModel : ViewModel> Fragment.injectedViewModel(
    noinline viewModelFactory: (SavedStateHandle) -> TViewModel
): Lazy<TViewModel> {
    return viewModels {
        // Returns null when the fragment is not hosted by a NavController, and null is then passed
        // on as the back stack state, so no navigation state is supplied in that case.
        val navController = findNavControllerSafe()
        val backStackEntry = navController?.currentBackStackEntry
        val backStackEntryState = backStackEntry?.savedStateHandle
        ViewModelSavedStateFactory(
            owner = this,
            defaultArgs = this.arguments,
            backStackEntryState = backStackEntryState,
            viewModelProvider = { viewModelFactory(it) }
        )
    }
}

/**
 * findNavController throws when no NavController can be found; runCatching turns that failure, or
 * any other, into null.
 */
public fun Fragment.findNavControllerSafe(): NavController? {
    return runCatching { findNavController() }.getOrNull()
}
// </editor-fold>

// <editor-fold desc="Fragment - with component factory provider and view model factory provider">
public inline fun <reified TViewModel : ViewModel, TComponent, reified TRootComponent : IRootComponent>
    Fragment.injectedViewModel(
    noinline componentFactoryProvider: (TRootComponent) -> IComponentFactory<out TComponent>,
    noinline viewModelFactoryProvider: (TComponent) -> IViewModelFactory<out TViewModel>,
): Lazy<TViewModel> {
    return viewModels {
        // The factory lambda looks up the activity host typed to TRootComponent, passes its root
        // component to the caller's provider and creates the component, which scopedComponent ties
        // to this fragment.
        val componentReference = this.scopedComponent {
            val componentFactory = componentFactoryProvider(ComponentFinder.find<IActivityComponentHost<TRootComponent>>(this).component)
            componentFactory.create()
        }

        // Reading value yields the component that the view model factory provider picks its
        // factory from.
        val viewModelFactory = viewModelFactoryProvider(componentReference.value)

        // findNavController here is not the safe variant, so this path throws when the fragment
        // has no NavController. The when has no else branch, so it compiles only as an exhaustive
        // match over IViewModelFactory's subtypes: one is called with no arguments, the other with
        // the SavedStateHandle.
        ViewModelSavedStateFactory(
            owner = this,
            defaultArgs = this.arguments,
            backStackEntryState = findNavController().currentBackStackEntry?.savedStateHandle,
        ) { savedStateHandle ->
            when (viewModelFactory) {
                is IViewModelFactory.IEmptyArgsViewModelFactory<out TViewModel> -> viewModelFactory.create()
                is IViewModelFactory.ISavedStateHandleViewModelFactory<out TViewModel> -> viewModelFactory.create(savedStateHandle)
            }
        }
    }
}
// </editor-fold>

// <editor-fold desc="Fragment - with component factory provider and view model factory provider and destination id">
public inline fun <reified TViewModel : ViewModel, TComponent, reified TRootComponent : IRootComponent>
    Fragment.injectedViewModel(
    @IdRes graphIdRes: Int,
    noinline componentFactoryProvider: (TRootComponent) -> IComponentFactory<out TComponent>,
    noinline viewModelFactoryProvider: (TComponent) -> IViewModelFactory<out TViewModel>,
): Lazy<TViewModel> {
    return viewModels {
        val controller = findNavController()
        // getBackStackEntry throws if no destination with graphIdRes is on the back stack, so the
        // graph must be navigated to before the Lazy is first read.
        val backStackEntry = controller.getBackStackEntry(graphIdRes)
        // The component is attached to the graph's back stack entry rather than to this fragment.
        val componentReference = backStackEntry.scopedComponent {
            val componentFactory = componentFactoryProvider(ComponentFinder.find<IActivityComponentHost<TRootComponent>>(this).component)
            componentFactory.create()
        }
        val viewModelFactory = viewModelFactoryProvider(componentReference.value)
        // The ViewModel itself still uses viewModels' default owner, this fragment, so only the
        // component is tied to the graph.
        return@viewModels ViewModelSavedStateFactory(
            owner = this,
            defaultArgs = this.arguments,
            backStackEntryState = findNavController().currentBackStackEntry?.savedStateHandle
        ) { savedStateHandle ->
            when (viewModelFactory) {
                is IViewModelFactory.IEmptyArgsViewModelFactory<out TViewModel> -> viewModelFactory.create()
                is IViewModelFactory.ISavedStateHandleViewModelFactory<out TViewModel> -> viewModelFactory.create(
                    savedStateHandle
                )
            }
        }
    }
}
// </editor-fold>

// <editor-fold desc="Fragment - with component factory provider and view model factory provider and destination id (explicit ViewModel scope)">
public inline fun <reified TViewModel : ViewModel, TComponent, reified TRootComponent : IRootComponent>
    Fragment.injectedViewModelGraph(
    @IdRes graphIdRes: Int,
    noinline componentFactoryProvider: (TRootComponent) -> IComponentFactory<out TComponent>,
    noinline viewModelFactoryProvider: (TComponent) -> IViewModelFactory<out TViewModel>,
): Lazy<TViewModel> {
    // ownerProducer makes the graph's back stack entry the ViewModelStore owner, so fragments
    // asking for the same TViewModel under the same graphIdRes get one shared instance while that
    // entry lives. The graph entry is also the owner given to ViewModelSavedStateFactory, while
    // the extra SavedStateHandle still comes from whichever entry is current.
    return viewModels(
        ownerProducer = { findNavController().getBackStackEntry(graphIdRes) },
        factoryProducer = {
            val componentReference = findNavController().getBackStackEntry(graphIdRes).scopedComponent {
                val componentFactory = componentFactoryProvider(ComponentFinder.find<IActivityComponentHost<TRootComponent>>(this).component)
                componentFactory.create()
            }
            val viewModelFactory = viewModelFactoryProvider(componentReference.value)

            return@viewModels ViewModelSavedStateFactory(
                owner = findNavController().getBackStackEntry(graphIdRes),
                defaultArgs = this.arguments,
                backStackEntryState = findNavController().currentBackStackEntry?.savedStateHandle
            ) { savedStateHandle ->
                when (viewModelFactory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory<out TViewModel> -> viewModelFactory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory<out TViewModel> -> viewModelFactory.create(
                        savedStateHandle
                    )
                }
            }
        }
    )
}
// </editor-fold>
