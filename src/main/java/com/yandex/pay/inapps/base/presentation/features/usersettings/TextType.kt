package com.yandex.pay.inapps.base.presentation.features.usersettings

/**
 * Colour of a settings text: setSettingsText maps each value to its text colour.
 */
enum class TextType {
    PRIMARY,
    SECONDARY,
    POSITIVE,
    NEGATIVE
}
