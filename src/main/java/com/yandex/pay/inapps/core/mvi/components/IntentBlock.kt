package com.yandex.pay.inapps.core.mvi.components

/**
 * An intent as [Store.intent] takes it: a suspending block run on the store's [StoreContext].
 */
typealias IntentBlock<STATE, SIDE_EFFECT> = suspend StoreContext<STATE, SIDE_EFFECT>.() -> Unit
