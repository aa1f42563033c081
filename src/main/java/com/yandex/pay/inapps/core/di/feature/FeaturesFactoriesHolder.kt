/*
 * Creates features by class from registered factories; requireFeature throws when absent or
 * mistyped, getFeature returns null.
 */
package com.yandex.pay.inapps.core.di.feature

class FeaturesFactoriesHolder(
    @PublishedApi
    internal val features: Map<Class<out Feature>, FeatureFactory>,
) {
    inline fun <reified T : Feature> requireFeature(): T = features[T::class.java]?.create() as T

    inline fun <reified T : Feature> getFeature(): T? = features[T::class.java]?.create() as? T
}
