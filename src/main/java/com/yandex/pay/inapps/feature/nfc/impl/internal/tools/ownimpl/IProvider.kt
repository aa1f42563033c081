/*
 * Sends one raw command to a card and returns its raw reply; implementations report link failures
 * as CommunicationException.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl

import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.exceptions.CommunicationException

interface IProvider {
    @Throws(CommunicationException::class)
    fun transceive(isoDepData: ByteArray): ByteArray
}
