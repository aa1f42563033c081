package com.yandex.pay.inapps.core.di.components.abstrations

/**
 * The host activity exposes its root component; ComponentFinder finds it from a fragment.
 */
interface IActivityComponentHost<out TRootComponent : IRootComponent> {
    val component: TRootComponent
}
