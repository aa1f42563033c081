/*
 * Adapts an Android IsoDep tag to IProvider, so NfcParser's commands go to a real card. Each call
 * sends one command and returns the card's whole reply.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl

import android.nfc.tech.IsoDep
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.exceptions.CommunicationException

class IsoDepProvider internal constructor(private val isoDep: IsoDep) : IProvider {

    override fun transceive(isoDepData: ByteArray): ByteArray {

        val response = try {
            isoDep.transceive(isoDepData)
        } catch (e: Exception) {
            // Any failure from the tag, whatever its type, is rethrown as CommunicationException
            // carrying only the original message.
            throw CommunicationException(e.message)
        }
        var responseData: ByteArray? = null
        if (response.size > 2) {
            responseData = ByteArray(response.size - 2)
            for (i in 0 until responseData.size) {
                responseData[i] = 0
            }
            response.copyInto(responseData, 0, 0, response.size - 2)
        }

        return response
    }
}
