package com.yandex.pay.inapps.base.core.models.cards

import java.security.interfaces.RSAPublicKey

/**
 * RSA-OAEP transformation for the card data, with the name of its hash algorithm as the card API
 * takes it. The strongest hash whose padding still leaves room for the data in one key-sized block
 * is chosen.
 */
internal enum class CipherInfo(
    val algorithm: String,
    val hashAlgorithm: String,
    private val hashSizeBytes: Int,
) {
    SHA256("RSA/ECB/OAEPWithSHA-256AndMGF1Padding", "SHA256", 32),
    SHA1("RSA/ECB/OAEPWithSHA-1AndMGF1Padding", "SHA1", 20);

    companion object {

        fun from(dataSize: Int, publicKey: RSAPublicKey): CipherInfo {
            val keySizeBytes = (publicKey.modulus.bitLength() + 7) / 8
            return values().firstOrNull { dataSize <= keySizeBytes - 2 * it.hashSizeBytes - 2 } ?: SHA1
        }
    }
}
