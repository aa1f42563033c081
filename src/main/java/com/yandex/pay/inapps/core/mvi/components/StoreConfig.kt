package com.yandex.pay.inapps.core.mvi.components

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Configuration of [Store]
 */
interface StoreConfig {


    /**
     * The scope that will be used to **send** intent to dispatcher [intentDispatcher].
     */
    val sendIntentScope: CoroutineScope

    /**
     * Intent processing scheduler.
     */
    val intentDispatcher: CoroutineDispatcher
}
