/*
 * Converts phone numbers between a compact server form and a masked display form built with the
 * decoro library.
 */
package com.yandex.pay.inapps.base.utils

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.slots.Slot

/**
 * Trims the ends and removes inner plain spaces. Other separators such as dashes or tabs stay.
 */
internal fun String.toPhoneServerStyle() = this.trim().replace(" ", "")

internal fun String.phoneToUiStyle(): String {
    val rawPhone = this.toPhoneServerStyle()
    val mask = defaultPhoneMask()
    // The raw digits fill the mask slots from the front.
    mask.insertFront(rawPhone)
    return mask.toString()
}

internal fun defaultPhoneMask(): MaskImpl {
    val slots: Array<Slot> =
        UnderscoreDigitSlotsParser().parseSlots("+_ ___ ___ __ __")
    // The non-terminated mask lets input longer than the pattern continue past its last slot.
    // Hiding the hardcoded head keeps the leading "+" from showing while there is no input.
    return MaskImpl.createNonTerminated(slots).apply {
        setHideHardcodedHead(true)
    }
}
