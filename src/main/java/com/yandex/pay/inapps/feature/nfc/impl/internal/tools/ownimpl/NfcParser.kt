/*
 * Reads a payment card's number and expiry date over an IProvider by talking EMV. readEmvCard
 * first tries the payment system directory: select PSE or PPSE, read its record if one is named,
 * collect the listed AIDs and try each. If that yields nothing, it selects every AID known to
 * EmvCardScheme. For each selected application it sends GET PROCESSING OPTIONS, then takes Track 2
 * data from that reply or reads the records the AFL names until one holds Track 2. The first Track
 * 2 match becomes CardData.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl

import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.enums.EmvCardScheme
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.enums.EmvTags
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.enums.SwEnum
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.exceptions.CommunicationException
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.models.Afl
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.utils.ArrayUtils
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.utils.BytesUtils
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.utils.EmvTerminal
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.utils.ResponseUtils
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.utils.TlvUtil
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.regex.Matcher
import java.util.regex.Pattern

class NfcParser(
    private val iProvider: IProvider,
    private val contactLess: Boolean
) {

    private val tlvUtil = TlvUtil()
    private val emvTerminal = EmvTerminal()

    /**
     * Read EMV card
     *
     * @return Card data.
     */
    fun readEmvCard(): CardData? {
        // Errors on the directory path are swallowed inside readWithPSE, but exceptions from
        // readWithAID are not caught and reach the caller.
        var data = readWithPSE()
        if (data == null) {
            data = readWithAID()
        }

        return data
    }

    private fun readWithAID(): CardData? {
        // Schemes and their AIDs are tried in declaration order, and the first application that
        // gives Track 2 data wins.
        for (scheme in EmvCardScheme.values()) {
            for (aid in scheme.aidByte.filterNotNull()) {
                val data = extractPublicData(aid)
                if (data != null) {
                    return data
                }
            }
        }

        return null
    }

    private fun extractPublicData(aid: ByteArray): CardData? {
        val res = selectAID(aid)
        if (!ResponseUtils.isSucceed(res)) {
            return null
        }

        // PDOL is null when the SELECT reply lists none.
        var pdol = tlvUtil.getValue(res, EmvTags.PDOL)

        // If the card rejects GPO data built from its PDOL, it is retried with no PDOL. A second
        // failure abandons this AID.
        var gpo = getGetProcessingOptions(pdol, iProvider)
        if (!ResponseUtils.isSucceed(gpo)) {
            gpo = getGetProcessingOptions(null, iProvider)
            if (!ResponseUtils.isSucceed(gpo)) {
                return null
            }
        }

        // The Format 1 template holds the 2-byte Application Interchange Profile and then the AFL,
        // so the first two bytes are dropped.
        var afl = tlvUtil.getValue(gpo, EmvTags.RESPONSE_MESSAGE_TEMPLATE_1)
        if (afl != null) {
            afl = ArrayUtils.subarray(afl, 2, afl.size)
        } else {
            // A Format 2 reply may already carry Track 2, which avoids reading any records.
            val trackCardData = extractCardDataFromTrack(gpo)
            if (trackCardData != null) {
                return trackCardData
            }

            afl = tlvUtil.getValue(gpo, EmvTags.APPLICATION_FILE_LOCATOR)
        }

        val listAfl = extractAfl(afl)
        for (entry in listAfl) {
            var i = entry.firstRecord
            while (i <= entry.lastRecord) {
                // P2 puts the SFI in the upper five bits, and 0x04 marks P1 as a record number.
                // For example, SFI 2 gives 0x14.
                var info = iProvider.transceive(
                    OwnCommandApdu(
                        Command.READ_RECORD, i,
                        entry.sfi shl 3 or 0x04, 0
                    ).toBytes()
                )
                // Compatibility mod if the length is not given.
                if (ResponseUtils.isEqual(info, SwEnum.SW_6C)) {
                    // The last byte of a 6C reply is the length the card expects, so the command
                    // is sent again with that as Le.
                    info = iProvider.transceive(
                        OwnCommandApdu(
                            Command.READ_RECORD, i,
                            entry.sfi shl 3 or 0x04,
                            info[info.size - 1].toInt()
                        ).toBytes()
                    )
                }
                // Records that fail or lack Track 2 are skipped, and the loop moves on to the next
                // record.
                if (ResponseUtils.isSucceed(info)) {
                    val trackCardData = extractCardDataFromTrack(info)
                    if (trackCardData != null) {
                        return trackCardData
                    }
                }
                i++
            }
        }

        return null
    }

    private fun extractAfl(pAfl: ByteArray?): List<Afl> {
        val entries: MutableList<Afl> = ArrayList()
        // A null AFL yields an empty list, so no records are read.
        val input = ByteArrayInputStream(pAfl ?: ByteArray(0))
        // Each entry is four bytes, and trailing partial bytes are ignored. For example, 08 01 03
        // 00 gives SFI 1, records 1 to 3 and no offline authentication.
        while (input.available() >= 4) {
            val entry = Afl()
            entry.sfi = input.read() shr 3
            entry.firstRecord = input.read()
            entry.lastRecord = input.read()
            // This is true only when the fourth byte is exactly 1.
            entry.isOfflineAuthentication = input.read() == 1
            entries.add(entry)
        }
        return entries
    }

    private fun extractCardDataFromTrack(data: ByteArray?): CardData? {
        // Track 2 is looked up under either of the two Track 2 tags.
        val track2Bytes = tlvUtil.getValue(data, EmvTags.TRACK_2_EQV_DATA, EmvTags.TRACK2_DATA)
        val track2 = BytesUtils.bytesToStringNoSpace(track2Bytes)

        val m: Matcher = TRACK2_PATTERN.matcher(track2)

        // find() matches anywhere in the string: 1–19 PAN digits, the separator 'D', then four
        // expiry digits.
        if (m.find()) {
            val cardNumber: String? = m.group(1)
            // Expiry is stored as YYMM. For example, 2512 gives month 12 and year 25, which
            // becomes "12/25".
            val month: String? = m.group(2)?.substring(2, 4)
            val year: String? = m.group(2)?.substring(0, 2)

            return if (cardNumber != null && month != null && year != null) {
                CardData(cardNumber, "$month/$year")
            } else null

        }

        return null
    }

    /**
     * Read card with PSE (Payment System Environment)
     *
     * @return Card data.
     */
    private fun readWithPSE(): CardData? {
        // runCatching is inline, so the returns inside exit readWithPSE directly. Any exception
        // ends this path with null, and readEmvCard then falls back to the AID scan.
        runCatching {
            var data = selectPaymentEnvironment()
            if (!ResponseUtils.isSucceed(data)) {
                return null
            }

            // If the FCI names an SFI, the directory record replaces the data; otherwise the
            // SELECT reply is used as is.
            data = parseFCIProprietaryTemplate(data)
            if (!ResponseUtils.isSucceed(data)) {
                return null
            }
            val aids = getAids(data)
            for (aid in aids) {
                // A failure on one AID only skips that AID.
                runCatching {
                    val dataCard = this.extractPublicData(aid)

                    if (dataCard != null) {
                        return dataCard
                    }
                }
            }
        }

        return null
    }

    /**
     * Get GetProcessingOptions.
     *
     * @param pPdol      PDOL.
     * @param pProvider Connect provider.
     * @return Return GetProcessingOptions data.
     */
    private fun getGetProcessingOptions(pPdol: ByteArray?, pProvider: IProvider): ByteArray {
        // The GPO data is the command template tag, the total length of the PDOL entries, and the
        // terminal's value for each requested tag, in PDOL order. If writing fails partway,
        // whatever was already written is still sent.
        val list = tlvUtil.parseTagAndLength(pPdol)
        val out = ByteArrayOutputStream()
        runCatching {
            out.write(EmvTags.COMMAND_TEMPLATE.idBytes)
            out.write(tlvUtil.getLength(list))
            for (tl in list) {
                out.write(emvTerminal.constructValue(tl))
            }
        }
        return pProvider.transceive(
            OwnCommandApdu(
                Command.GPO,
                out.toByteArray(), 0
            ).toBytes()
        )
    }

    /**
     * Get AID.
     *
     * @param pData data.
     * @return Return list of AIDs.
     */
    private fun getAids(pData: ByteArray): List<ByteArray> {
        val aids = ArrayList<ByteArray>()
        // AID and kernel identifier entries are returned in the order they appear.
        val listTlv = tlvUtil.getlistTLV(pData, EmvTags.AID_CARD, EmvTags.KERNEL_IDENTIFIER)
        for (tlv in listTlv) {
            // A kernel identifier that follows an AID adds a second candidate: that AID with the
            // identifier appended. The plain AID stays in the list, so AID A then kernel K yields
            // A and A+K.
            if (tlv.tag == EmvTags.KERNEL_IDENTIFIER && aids.isNotEmpty()) {
                aids.add(
                    ArrayUtils.addAll(
                        aids[aids.size - 1].toTypedArray(), *tlv.valueBytes.toTypedArray()
                    ).toByteArray()
                )
            } else {
                aids.add(tlv.valueBytes)
            }
        }
        return aids
    }

    @Throws(CommunicationException::class)
    private fun parseFCIProprietaryTemplate(pData: ByteArray): ByteArray {
        var data = tlvUtil.getValue(pData, EmvTags.SFI)
        if (data != null) {
            // The same value serves as the record number in P1 and as the SFI in P2.
            val sfi = BytesUtils.byteArrayToInt(data)
            data = iProvider.transceive(
                OwnCommandApdu(
                    Command.READ_RECORD, sfi,
                    sfi shl 3 or 0x04, 0
                ).toBytes()
            )
            // Compatibility mod if the length is not given.
            if (ResponseUtils.isEqual(data, SwEnum.SW_6C)) {
                data = iProvider.transceive(
                    OwnCommandApdu(
                        Command.READ_RECORD, sfi,
                        sfi shl 3 or 0x04,
                        data[data.size - 1].toInt()
                    ).toBytes()
                )
            }
            // The reply may carry a failure status; readWithPSE checks it.
            return data
        }
        return pData
    }

    /**
     * Select payment environment.
     *
     * @return FCI raw data.
     * @throws CommunicationException
     */
    @Throws(CommunicationException::class)
    private fun selectPaymentEnvironment(): ByteArray {
        return iProvider.transceive(
            OwnCommandApdu(
                Command.SELECT,
                if (contactLess) PPSE else PSE, 0
            ).toBytes()
        )
    }

    /**
     * Select aid.
     *
     * @param pAid aid
     * @return FCI raw data.
     * @throws CommunicationException
     */
    @Throws(CommunicationException::class)
    private fun selectAID(pAid: ByteArray): ByteArray {
        // Selects the application by name, with Le 0.
        return iProvider.transceive(OwnCommandApdu(Command.SELECT, pAid, 0).toBytes())
    }

    companion object {
        /**
         * Directory names selected by name: PPSE for contactless cards, PSE otherwise.
         */
        private val PPSE = "2PAY.SYS.DDF01".toByteArray()
        private val PSE = "1PAY.SYS.DDF01".toByteArray()
        /**
         * The groups are the PAN, the YYMM expiry, an optional 3-digit service code and the
         * discretionary data.
         */
        private val TRACK2_PATTERN: Pattern =
            Pattern.compile("([0-9]{1,19})D([0-9]{4})([0-9]{3})?(.*)")
    }
}
