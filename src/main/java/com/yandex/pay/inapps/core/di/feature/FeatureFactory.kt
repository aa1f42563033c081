/*
 * Produces a Feature instance; FeaturesFactoriesHolder calls this on every lookup.
 */
package com.yandex.pay.inapps.core.di.feature

interface FeatureFactory {
    fun create(): Feature
}
