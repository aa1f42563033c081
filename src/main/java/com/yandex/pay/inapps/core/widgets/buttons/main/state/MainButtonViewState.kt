/*
 * Immutable description of the main button, combining one of three states (enabled, disabled,
 * loading), full or small size, a title, an optional subline, loading text and whether colours are
 * inverted.
 */
package com.yandex.pay.inapps.core.widgets.buttons.main.state

data class MainButtonViewState(
    val buttonState: State,
    val size: Size,
    val titleText: String,
    val sublineText: String?,
    val loadingText: String,
    val isInverseColors: Boolean = false,
) {

    enum class State { ENABLED, DISABLED, LOADING }
    enum class Size { FULL, SMALL }

    companion object {
        /**
         * Enabled, full-size button with empty texts, no subline and normal colours.
         */
        fun default(): MainButtonViewState = MainButtonViewState(
            buttonState = State.ENABLED,
            size = Size.FULL,
            titleText = "",
            sublineText = null,
            loadingText = "",
        )
    }
}
