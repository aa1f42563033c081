package com.yandex.pay.inapps.core.mvi.components

/**
 * Use current state as argument from **this context**
 */
data class StateContext<STATE : Any>(val state: STATE)
