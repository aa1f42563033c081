package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.enums

import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.models.INfcTag

/**
 * The EMV data objects that the parser reads from a card's answers or sends to it.
 */
internal object EmvTags {
    val AID_CARD = INfcTag("4F")
    val RESPONSE_MESSAGE_TEMPLATE_1 = INfcTag("80")
    val COMMAND_TEMPLATE = INfcTag("83")
    val SFI = INfcTag("88")
    val APPLICATION_FILE_LOCATOR = INfcTag("94")
    val TRACK_2_EQV_DATA = INfcTag("57")
    val TRACK2_DATA = INfcTag("9F6B")
    val KERNEL_IDENTIFIER = INfcTag("9F2A")
    val PDOL = INfcTag("9F38")
    val UNPREDICTABLE_NUMBER = INfcTag("9F37")
    val TERMINAL_TRANSACTION_QUALIFIERS = INfcTag("9F66")
}
