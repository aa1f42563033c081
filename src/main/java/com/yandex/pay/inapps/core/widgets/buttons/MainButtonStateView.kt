package com.yandex.pay.inapps.core.widgets.buttons

/**
 * Main button view data representation
 *
 * @param buttonState button internal state that other components depends on
 * @param size set style and scale button
 * @param titleText text displayed as the button title
 * @param sublineText info that will be displayed near the main title
 * @param isInverseColors whether the inverted color scheme is used
 */
public data class MainButtonStateView(
    var buttonState: State,
    var size: Size,
    var titleText: String,
    var sublineText: String?,
    var isInverseColors: Boolean = false,
) {
    public enum class State {
        ENABLED,
        DISABLED,
        LOADING,
    }

    /**
     * MainButton maps the XML size integer by ordinal, so reordering these entries changes what
     * layouts get.
     */
    public enum class Size {
        FULL,
        SMALL,
    }

    public companion object {
        /**
         * Default view model instance for the main button widget
         */
        public fun default(): MainButtonStateView {
            // isInverseColors takes its default of false.
            return MainButtonStateView(
                buttonState = State.ENABLED,
                size = Size.FULL,
                titleText = "",
                sublineText = null,
            )
        }
    }
}
