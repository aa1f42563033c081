package com.yandex.pay.inapps.feature.splitview

/**
 * SWITCH_ANIMATION_DELAY (150 ms) is longer than SWITCH_ANIMATION (50 ms), so SplitView updates
 * the plans list only after the switch has finished moving.
 */
internal object SplitViewAnimationConst {
    /**
     * Split switch animation duration
     */
    const val SWITCH_ANIMATION = 50L

    /**
     * Delay before updating the plans list after the split switch is toggled
     */
    const val SWITCH_ANIMATION_DELAY = 150L

    /**
     * Layout enter animation duration
     */
    const val LAYOUT_ANIMATION_DURATION = 250L

    /**
     * Animation duration when a card changes its size
     */
    const val UPDATE_ANIMATION_DURATION = 300L

    /**
     * Delay used when split plans are expanded to the full state
     */
    const val ANIMATION_DELAY = 550L
}
