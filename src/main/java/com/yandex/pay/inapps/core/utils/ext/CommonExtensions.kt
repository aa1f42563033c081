/*
 * Helpers for hex formatting of bytes, lenient decimal parsing, turning empty strings into null
 * and inserting a character into a string.
 */
package com.yandex.pay.inapps.core.utils.ext

import java.math.BigDecimal
import java.math.BigInteger

fun ByteArray.toHex(): String {
    val value = BigInteger(1, this)
    // The width is twice the byte count, so leading zero bytes survive: the bytes 0x00 0x0A give
    // "000A".
    return String.format("%0" + (size shl 1) + "X", value)
}

/**
 * Text that cannot be parsed yields zero instead of throwing.
 */
fun String.toBigDecimalOrZero() = try {
    BigDecimal(this)
} catch (e: NumberFormatException) {
    BigDecimal.ZERO
}

fun String?.nullIfEmpty(): String? = if (isNullOrEmpty()) null else this

/**
 * Inserts symbol at index unless it already stands there.
 */
fun String.appendSymbolIfNeed(symbol: Char, index: Int): String =
    if (getOrNull(index) == symbol) this else StringBuilder(this).insert(index, symbol).toString()
