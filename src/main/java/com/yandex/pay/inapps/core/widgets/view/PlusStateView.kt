/*
 * Immutable description of what the Plus points banner shows: a display state, a point count and
 * whether the trial choice can be edited. It comes with two ready-made presets.
 */
package com.yandex.pay.inapps.core.widgets.view

internal data class PlusStateView(
    val viewState: State,
    val points: Int,
    val trialEditable: Boolean,
) {

    internal enum class State {
        PLUS_POINTS,
        ALMOST_LIMIT,
        LIMIT_REACHED,
        NO_LIMIT,
        PLUS_AFTER_TRIAL, // плюсы после триала
    }

    companion object {
        /**
         * PlusView draws NO_LIMIT by hiding itself, so this default keeps the banner hidden.
         */
        val DEFAULT_STATE = PlusStateView(
            viewState = State.NO_LIMIT,
            points = 0,
            trialEditable = false,
        )

        val LIMIT_REACHED = PlusStateView(
            viewState = State.LIMIT_REACHED,
            points = 0,
            trialEditable = false
        )
    }
}
