package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.exceptions

/**
 * Thrown to indicate that parse TLV data has been failed
 *
 */
internal class TlvException(message: String) : Exception(message)
