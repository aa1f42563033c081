/*
 * Holds everything StartPlusButton renders; the button starts from DEFAULT_STATE and replaces it
 * with modified copies.
 */
package com.yandex.pay.inapps.core.widgets.buttons

internal data class StartPlusButtonStateView(
    var buttonState: State,
    var size: Size,
    var titleText: String,
    var sublineText: String?,
    var isInverseColors: Boolean = false
) {
    companion object {
        val DEFAULT_STATE = StartPlusButtonStateView(
            buttonState = State.ENABLED,
            size = Size.FULL,
            titleText = "",
            sublineText = null,
            isInverseColors = false
        )
    }

    enum class State {
        ENABLED,
        DISABLED,
        LOADING,
    }

    /**
     * Constant order matters, because the button maps the XML size ordinal by position: 0 gives
     * FULL and 1 gives SMALL.
     */
    enum class Size {
        FULL,
        SMALL
    }
}
