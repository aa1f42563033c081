/*
 * Keeps one state in a StateFlow that callers can observe or read directly; reduce is the only way
 * to change it.
 */
package com.yandex.pay.inapps.core.mvi.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class BaseStateFlowRepository<T> constructor(
    initialState: T,
) {
    private val mutableStateFlow = MutableStateFlow(value = initialState)

    val stateFlow = mutableStateFlow.asStateFlow()
    val currentState: T get() = stateFlow.value

    /**
     * update retries the reducer when the state changes concurrently, so the reducer may run more
     * than once.
     */
    fun reduce(reducer: (T) -> T) {
        mutableStateFlow.update { reducer(it) }
    }
}
