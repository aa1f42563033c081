package com.yandex.pay.inapps.base.core.models.cards

import kotlin.jvm.JvmInline

/**
 * Cards are available only in Data; Initial and Error carry no list.
 */
internal sealed interface UserCardState {
    /**
     * Provides an initial user card state
     */
    object Initial : UserCardState

    /**
     * Indicates the error state
     */
    object Error : UserCardState

    /**
     * Indicates the provided state with data
     */
    @JvmInline
    value class Data(val cards: List<UserCard>) : UserCardState
}
