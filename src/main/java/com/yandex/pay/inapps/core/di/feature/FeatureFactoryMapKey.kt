package com.yandex.pay.inapps.core.di.feature

import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Keys a FeatureFactory in the map that FeaturesFactoriesHolder reads.
 */
@MapKey
annotation class FeatureFactoryMapKey(val value: KClass<out Feature>)
