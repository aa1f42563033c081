/*
 * Carousel item for a new SBP token: cashback plus a selected, unselected or locked accessory
 * state.
 */
package com.yandex.pay.inapps.core.widgets.payments.contracts

data class NewSbpTokenContract(
    val cashback: CashbackInfo,
    val accessoryState: AccessoryState,
) : CarouselContract {
    enum class AccessoryState {
        SELECTED,
        UNSELECTED,
        LOCKED,
    }
}
