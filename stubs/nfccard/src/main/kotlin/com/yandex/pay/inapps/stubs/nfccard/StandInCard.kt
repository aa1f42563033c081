package com.yandex.pay.inapps.stubs.nfccard

/*
 * Stand-in of a bank card held to the phone's NFC reader, for tests: a phone's reader and a real
 * card can't be had here. Robolectric's NFC shadows play the device: ShadowNfcAdapter the reader,
 * and Robolectric's ShadowIsoDep (as StandInCardIsoDep, which loads a card's answers into it) gives
 * back the card's answers to the reader's commands, one after the other, from the small table below.
 * A test runs with @Config(shadows = [StandInCardIsoDep::class]).
 */

import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.TagTechnology
import android.os.Bundle
import fr.devnied.bitlib.BytesUtils
import java.util.LinkedList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep

object StandInCard {

    /** What the card's record holds: its number, and its expiry date as the scanner gives it (MM/YY). */
    const val NUMBER = "4111111111111111"
    const val EXPIRY = "12/29"

    /** The card's answers, in the order a contactless reader asks; each ends with the status 90 00. */
    val ANSWERS: List<ByteArray> = listOf(
        // SELECT 2PAY.SYS.DDF01 (PPSE): a directory of one application, Visa's AID
        hex("6F23 840E325041592E5359532E4444463031 A511 BF0C0E 610C 4F07A0000000031010 870101 9000"),
        // SELECT the AID: its name and a PDOL asking for the reader's qualifiers and a random number
        hex("6F1A 8407A0000000031010 A50F 500456495341 9F3806 9F6604 9F3704 9000"),
        // GET PROCESSING OPTIONS (format 1): AIP, then the AFL: SFI 1, record 1 to 1
        hex("8006 0080 08010100 9000"),
        // READ RECORD 1 of SFI 1: track 2 equivalent data, number D expiry (YYMM) service code ...
        hex("7015 5713 4111111111111111D29122010000000000000F 9000"),
    )

    /** The status a card gives to a command it has no answer for: file not found. */
    val NOT_FOUND: ByteArray = hex("6A82")

    private val cards = mutableMapOf<Int, Pair<List<ByteArray>, ByteArray?>>()

    /**
     * A tag of a card that gives [answers] and then [otherwise] to every further command; with
     * [otherwise] null, the card is gone once its answers run out (the reader's exchange fails).
     */
    fun tag(answers: List<ByteArray>, otherwise: ByteArray? = NOT_FOUND): Tag {
        val id = cards.size + 1
        cards[id] = answers to otherwise
        return Tag.createMockTag(byteArrayOf(id.toByte()), intArrayOf(TagTechnology.ISO_DEP), arrayOf(Bundle()), 0L)
    }

    internal fun load(tag: Tag, card: ShadowIsoDep) {
        val (answers, otherwise) = cards.getValue(tag.id[0].toInt())
        card.setTransceiveResponseQueue(LinkedList(answers))
        otherwise?.let(card::setTransceiveResponse)
    }

    fun hex(text: String): ByteArray = BytesUtils.fromString(text.replace(" ", ""))
}

/** Robolectric's ShadowIsoDep, loaded with the answers of the stand-in card whose tag it is made for. */
@Implements(IsoDep::class)
class StandInCardIsoDep : ShadowIsoDep() {

    @Implementation
    override fun __constructor__(tag: Tag) = StandInCard.load(tag, this)
}
