/*
 * Builds a feature's component from a dependencies object typed for that feature.
 */
package com.yandex.pay.inapps.core.di.feature

interface FeatureComponentFactory<
        TFeature : Feature,
        TComponent : FeatureComponent,
        TDependencies : Any,
    > {
    fun create(dependencies: TDependencies): TComponent
}
