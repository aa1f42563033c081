package com.yandex.pay.inapps.feature.splitview.anim

/**
 * What happens to an item of an animated list: it appears, stays with a new state, or leaves.
 */
internal enum class AnimationAction {
    ADD,
    UPDATE,
    REMOVE,
}
