package com.yandex.pay.inapps.core.navigation

import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Keys a FeaturesGraph by the flow's interface in the map the routers read.
 */
@MapKey
annotation class FeatureKey(val value: KClass<out FeaturesGraph>)
