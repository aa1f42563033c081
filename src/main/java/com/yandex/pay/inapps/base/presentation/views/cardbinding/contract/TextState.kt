package com.yandex.pay.inapps.base.presentation.views.cardbinding.contract

/**
 * How the card number field shows its text: the full number as typed, or only its masked tail.
 */
enum class TextState {
    REGULAR,
    MASKED,
}
