/*
 * Encrypts a new card's number, expiry and CVN with an RSA public key stored as a raw resource,
 * for card binding. The card is serialized to JSON and encoded as UTF-8 bytes. These are encrypted
 * with the cipher algorithm that CipherInfo picks for the payload size and key, then returned as
 * Base64 together with CipherInfo's hash algorithm. Runs on the io dispatcher because it reads a
 * resource.
 */
package com.yandex.pay.inapps.base.network.usecases.cardbinding

import android.content.Context
import android.util.Base64

import com.yandex.pay.inapps.base.core.models.cards.CipherInfo
import com.yandex.pay.inapps.base.core.models.cards.EncryptedCardData
import com.yandex.pay.inapps.base.core.models.cards.NewCard
import com.yandex.pay.inapps.core.di.context.ApplicationContext
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.network.models.NewCardDto
import com.yandex.pay.inapps.core.network.models.trust.TrustEnvironment
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers

import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher
import javax.inject.Inject

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class BackendEncryptCardDataUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val trustEnvironment: TrustEnvironment,
    coroutineDispatchers: CoroutineDispatchers
) : UseCase<NewCard, EncryptedCardData>(
    coroutineDispatcher = coroutineDispatchers.io
) {

    override suspend fun run(params: NewCard): EncryptedCardData {
        val dataToEncrypt = serializeCard(params).toByteArray(Charsets.UTF_8)
        // The resource id comes from the trust environment. The whole stream is read and then
        // closed by use. Its bytes must be an X.509-encoded public key, or generatePublic throws.
        val bindingEncodedKey = context.resources
            .openRawResource(trustEnvironment.cardBindingEncodedKey.value)
            .use { it.readBytes() }
        val keySpec = X509EncodedKeySpec(bindingEncodedKey)
        val kf = KeyFactory.getInstance(KEY_ALGORITHM)
        val publicKey = kf.generatePublic(keySpec) as RSAPublicKey
        // The algorithm and the hash both come from this one CipherInfo, so the reported
        // hashAlgorithm matches the cipher that was actually used.
        val info = CipherInfo.from(dataToEncrypt.size, publicKey)
        // A single doFinal call with no chunking means the payload must fit in one RSA block for
        // the chosen padding, or the cipher throws.
        val encryptedData = Cipher.getInstance(info.algorithm).run {
            init(Cipher.ENCRYPT_MODE, publicKey)
            doFinal(dataToEncrypt)
        }
        // NO_WRAP keeps the Base64 output on one line with no inserted newlines.
        val base64Encrypted = Base64.encodeToString(encryptedData, Base64.NO_WRAP)
        return EncryptedCardData(
            dataEncryptedBase64 = base64Encrypted,
            hashAlgorithm = info.hashAlgorithm
        )
    }

    /**
     * The JSON field names and layout come from NewCardDto's serialization, encoded with the
     * default Json settings.
     */
    private fun serializeCard(newCard: NewCard): String {
        return NewCardDto(
            cardNumber = newCard.cardNumber,
            expirationMonth = newCard.expirationMonth,
            expirationYear = newCard.expirationYear,
            cvn = newCard.cvn,
        ).let { Json.Default.encodeToString(it) }
    }

    private companion object {
        /**
         * Used only for the KeyFactory. The cipher transformation comes from CipherInfo.
         */
        const val KEY_ALGORITHM = "RSA"
    }
}
