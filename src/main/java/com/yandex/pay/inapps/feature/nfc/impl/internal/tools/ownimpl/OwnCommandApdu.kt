/*
 * Encodes an ISO 7816 style command APDU into a byte array. A constructor fixes the CLA, INS, P1,
 * P2, optional data and Le values, and toBytes reads them back out. toBytes first works out the
 * exact output size, then writes the four header bytes, the data length byte and data when
 * present, and an Le byte. It writes them into a private fixed-capacity stream that refuses to
 * grow.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl

import java.io.IOException
import java.io.OutputStream
import kotlin.io.use

internal class OwnCommandApdu {

    private var mCla = 0

    private var mIns = 0

    private var mP1 = 0

    private var mP2 = 0

    private var mLc = 0

    private var mData: ByteArray = ByteArray(0)

    private var mLe = 0
    private var mLeUsed = false

    /**
     * Header-only form: P1 and P2 come from the caller, and with no data no length byte is
     * emitted.
     */
    constructor(command: Command, p1: Int, p2: Int, le: Int) {
        mCla = command.cla
        mIns = command.ins
        mP1 = p1
        mP2 = p2
        mLe = le
        mLeUsed = true
    }

    /**
     * Body form: P1 and P2 come from the Command and mLc records the data length.
     */
    constructor(command: Command, data: ByteArray, le: Int) {
        mCla = command.cla
        mIns = command.ins
        mP1 = command.p1
        mP2 = command.p2
        mLc = data.size
        mData = data
        mLe = le
        mLeUsed = true
    }

    /**
     * Example: with 2 data bytes and Le 0, size is 4+3+1=8, giving CLA INS P1 P2 02 d0 d1 00.
     */
    fun toBytes(): ByteArray {
        var size = COMMAND_LENGTH
        val commandBytes = commandRequestToBytes()

        size += if (mData.isEmpty()) {
            0
        } else {
            mData.size + 1
        }

        size += if (mLe < 0) {
            0
        } else {
            1
        }

        val stream = RequestBuilderStream(size)

        stream.use {
            stream.write(commandBytes)

            if (mData.isNotEmpty()) {
                // This is the Byte overload, so one byte is written, and toByte keeps only the low
                // 8 bits of the length.
                stream.write(mData.size.toByte())
                stream.write(mData)
            }
            if (mLe != -1) {
                stream.write((mLe and 0xff).toByte())
            }
            return stream.toByteArray()
        }
    }

    private fun commandRequestToBytes() = ByteArray(COMMAND_LENGTH).apply {
        this[0] = mCla.toByte()
        this[1] = mIns.toByte()
        this[2] = mP1.toByte()
        this[3] = mP2.toByte()
    }

    /**
     * Capacity is fixed at construction, and toBytes sizes it exactly.
     */
    private class RequestBuilderStream(
        size: Int = 42
    ) : OutputStream() {

        var bytes = ByteArray(size)
        var pos = 0

        fun write(b: Byte) {
            // Throws IOException once the buffer is full instead of growing it.
            if (pos >= bytes.size) {
                throw IOException("stream was teared")
            }
            bytes[pos] = b
            pos++
        }

        /**
         * Writes all four bytes of the Int, most significant first.
         */
        override fun write(i: Int) {
            write((i shr 24 and 0xff).toByte())
            write((i shr 16 and 0xff).toByte())
            write((i shr 8 and 0xff).toByte())
            write((i and 0xff).toByte())
        }

        fun write(l: Long) {
            write((l shr 32).toInt())
            write(l.toInt())
        }

        override fun write(b: ByteArray) {
            write(b, 0, b.size)
        }

        override fun write(b: ByteArray, off: Int, len: Int) {
            for (i in off until off + len) {
                write(b[i])
            }
        }

        /**
         * Returns only the bytes written so far.
         */
        fun toByteArray(): ByteArray {
            val res = ByteArray(pos)
            System.arraycopy(bytes, 0, res, 0, pos)
            return res
        }

        override fun close() {}
    }

    private companion object {
        const val COMMAND_LENGTH = 4
    }
}
