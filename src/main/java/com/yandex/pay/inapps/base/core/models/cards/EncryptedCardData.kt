package com.yandex.pay.inapps.base.core.models.cards

/**
 * Data structure with encrypted card data
 *
 * @property dataEncryptedBase64 - encrypted card data encoded in base64
 * @property hashAlgorithm - name of the hash algorithm
 */
internal data class EncryptedCardData(
    val dataEncryptedBase64: String,
    val hashAlgorithm: String,
)
