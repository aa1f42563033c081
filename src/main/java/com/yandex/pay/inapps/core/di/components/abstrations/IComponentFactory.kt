package com.yandex.pay.inapps.core.di.components.abstrations

/**
 * Argument-free factory of a screen component.
 */
interface IComponentFactory<TComponent> {
    fun create(): TComponent
}
