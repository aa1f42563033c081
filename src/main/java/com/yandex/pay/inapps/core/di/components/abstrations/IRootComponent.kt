package com.yandex.pay.inapps.core.di.components.abstrations

/**
 * Marks the component that screen components are built from.
 */
interface IRootComponent
