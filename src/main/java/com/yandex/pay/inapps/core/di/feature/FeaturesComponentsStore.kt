/*
 * Caches each feature's component by feature class, so callers share one instance while something
 * else holds it strongly. The weak references let an unused component be collected and rebuilt on
 * the next request.
 */
package com.yandex.pay.inapps.core.di.feature

import java.lang.ref.WeakReference

// Caches feature components per feature class, held weakly.
class FeaturesComponentsStore {
    @PublishedApi
    internal val weakStore = hashMapOf<Class<out Feature>, WeakReference<FeatureComponent>>()

    /**
     * Returns the live cached entry if it is a TComponent; otherwise builds a new one and replaces
     * the entry.
     */
    inline fun <
            reified TFeature : Feature,
            reified TComponent : FeatureComponent,
            TDependencies : Any,
            > storedFeatureComponent(
        componentFactory: FeatureComponentFactory<TFeature, TComponent, TDependencies>,
        dependencies: TDependencies,
    ) = weakStore[TFeature::class.java]?.get() as? TComponent ?: componentFactory.create(dependencies).also {
        weakStore[TFeature::class.java] = WeakReference(it)
    }

    inline fun <
            reified TFeature : Feature,
            reified TComponent : FeatureComponent,
            reified TDependencies : Any,
            > storedFeatureComponent(
        componentFactory: FeatureComponentFactory<TFeature, TComponent, TDependencies>,
        projectFeatureDependencies: ProjectFeatureDependencies,
    ): TComponent = try {
        // The named argument selects the overload above. Because TDependencies is reified, the
        // cast is checked here, so dependencies of the wrong type fail at this point.
        storedFeatureComponent(
            componentFactory = componentFactory,
            dependencies = projectFeatureDependencies as TDependencies,
        )
    } catch (e: ClassCastException) {
        throw ClassCastException("ProjectFeatureDependencies must implement ${TDependencies::class.java} to use this feature")
    }
}
