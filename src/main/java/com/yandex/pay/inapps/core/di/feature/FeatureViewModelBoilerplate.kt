/*
 * Lets a fragment obtain a ViewModel whose factory comes from a feature's component.
 * featureViewModel returns a lazy, and its factory producer runs only when the ViewModel is first
 * requested. It then reads the project dependencies and the components store from the host
 * activity and gets the cached or newly built component. It asks viewModelFactoryProvider for an
 * IViewModelFactory and wraps that in ViewModelSavedStateFactory, with the fragment's arguments as
 * defaults, calling create() or create(it) by factory kind. The host activity must implement both
 * provider interfaces, or a ClassCastException is thrown.
 */
package com.yandex.pay.inapps.core.di.feature

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.di.viewmodel.ViewModelSavedStateFactory

//region viewModel functions

inline fun <
        reified TFeature : Feature,
        reified TComponent : FeatureComponent,
        reified TDependencies : Any,
        TFeatureComponentFactory : FeatureComponentFactory<TFeature, TComponent, TDependencies>,
        reified TViewModel : ViewModel,
        > Fragment.featureViewModel(
    featureComponentFactory: TFeatureComponentFactory,
    noinline viewModelFactoryProvider: (TComponent) -> IViewModelFactory<out TViewModel>,
) = createViewModelLazy(
    viewModelClass = TViewModel::class,
    storeProducer = { viewModelStore },
    extrasProducer = {
        defaultViewModelCreationExtras
    },
    factoryProducer = {
        val rootDependencies = getProjectFeatureDependencies()
        val featuresComponentsStore = getFeaturesComponentsStore()
        val component = featuresComponentsStore.storedFeatureComponent(featureComponentFactory, rootDependencies)
        val viewModelFactory = viewModelFactoryProvider(component)

        ViewModelSavedStateFactory(
            owner = this,
            defaultArgs = arguments,
            viewModelProvider = {
                when (viewModelFactory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(it)
                }
            }
        )
    }
)

//endregion

//region helper functions

fun Fragment.getProjectFeatureDependencies() = (
        (requireActivity() as? ProjectFeatureDependenciesProvider)?.projectFeatureDependencies
            ?: throw ClassCastException("Host activity must implement 'ProjectFeatureDependenciesProvider'")
        )

/**
 * Reads the store held by the host activity; requireActivity throws IllegalStateException if the
 * fragment is not attached.
 */
fun Fragment.getFeaturesComponentsStore() = (
        (requireActivity() as? FeaturesComponentsStoreProvider)?.featuresComponentsStore
            ?: throw ClassCastException("Host activity must implement 'FeaturesComponentsStoreProvider'")
        )

//endregion
