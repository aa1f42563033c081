package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.exceptions

import java.io.IOException

/**
 * Thrown to indicate that communication with NFC tag/apdu card is failed
 *
 */
internal class CommunicationException(message: String?) : IOException(message)
