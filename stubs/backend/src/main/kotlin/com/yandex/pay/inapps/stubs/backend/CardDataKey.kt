package com.yandex.pay.inapps.stubs.backend

/**
 * Stand-in of the payment backend, for tests and local runs: the private half of the card-data key.
 * Its public half is in the two card-binding key files of src/main/res/raw/ (the same
 * key in both), a DER X.509 RSA-2048 key that the library encrypts new cards with.
 */

import java.security.KeyFactory
import java.security.PrivateKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

internal object CardDataKey {

    /** PKCS#8, Base64. */
    private const val PRIVATE_KEY = """
        MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQC0dMMkfe7P+Lhxy614HTRooiF4
        Q1v9IEbPEp+LzkG6gwZ2bvUvl7F0PEZD/ElcptOtnl+rp/5/c6A+B01AV29XTSz/vM4GCxCgGq+2
        /A/vEgFLwi1uvAT+CkOWtJOZPrDeiMVmCqDDClmk1vzFpTgdb92FOmQKdiNkhSRMh7LcIgSmK8NU
        vS5ttfvMIttLhinl6FN4d6vYkgLohxbi8OmAZXPUrjDLKSXThWjB32wS23WzqwJWOMOdTYELENuh
        EKi04tTx6wcW0eBDhzKVBamsInstJd965/YeF1DGm7ha72xUaB28/r7BX/yAVaDXicpUEncWnMgA
        4AOSHqxAwg4zAgMBAAECggEAA+fHAAzYVJiTEqYQIgUCc6/r6Ni5rpe6kJQG7z/5J4UwaEhsdqmM
        xfGL/7//rR6l1CBqUk0Mx/YDph6tqv0kGWU/2mUGpxYpjPLRkgnlz7cPCh8GBrB7rIJ3sKpFy3o8
        2llmvuzvSmlN7rBXFhvw7p9+Js+lsfLulH1Wf3AsYcaIAA+rdGJYM74hHNIQRV7PJnbBDiOMgamK
        5IgTr1vwOzWvEXyw/ZeH9g7r/QgiOajp2iTZMOe28TGjsu1tIMszBXnZCAhS5VH8eTtobGuj2foq
        uURQcEF2lauWZI2hHSI36cuWyV3r2vppV3NUVSmK5mRKI221iQGnWngbHcqlCQKBgQC/vv/PXgJY
        LjY/mDa9Kg0cx1xdAUI2wypcJIL03PfNc/O122EfK97BExByKF0vAQ5LCDalnZvrtQUnxjiCaDaG
        G6Yqp/ybd2Dp2cbzavjrps5KalJpkFj6YFyN58GvOBLRq7UtEyvxl3ySvLs8nrk1p74zlwcGMHU0
        2T2Hwf7ovwKBgQDw7T9p0PuWo268F27HS5LT+VJ43ImC0rvXfE43bGGCPctlrn/xJHX5IaTJH6dQ
        TJ4Gj4g3V+KaA7ukrE4zZigzrwpGrY9QMR7vdGvl6T26LeBeG2GfU68FCuO4zDJbbIDYQ9UwYrOY
        mRWXwTIa+R+BX0jMAJrwEmIy/ob4eSZjjQKBgExiDs+RmId+KTgeL7gdV0nelQmrpa/hAS/hj5Vx
        rPlYNn58XO0o8byiFowTTkOaPRJgvDwvU9yKqPoWOY6haw7zVrdpYfSgkqe1jE6Nj4l4UndMcXYB
        /aAH4PbamsptIPoLV8oT+A5ulT5zFndol0krgFZW1IJ/rUEXRS6edihLAoGBAKqmIQh+cfWdBU5M
        +rZHHVTvgC8DZpM3WL2k2nH/XoG161+2XgEb5kP0RJgAx63k1vmmqMEqiuK0SjC1qx5U+ZzCGvE8
        9gnDATpyqApNTt+UpxuBIYCM8acMs4eteu2uyQRl55dCEhvAMr8upKLeWiZ0q0d0Fkp9evjLuCY/
        CaXxAoGBAIEZVAHR5+2hqQ64XXoSF/Pt5PtTMVoWsKnyatLU8750QvOIyJI5OTDzZJlbSF4uw9yU
        elVZ66Hz1eN4ChQff7cK+Y9n5kTyqbp2k1o+8vxDR4yL0tuO0ocCqoCoAGuabfR7c7luOLf8Q4p2
        UZEC8Ehyap063tQRD3JEspMGhM4R    """

    private val privateKey: PrivateKey by lazy {
        val der = Base64.getMimeDecoder().decode(PRIVATE_KEY)
        KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(der))
    }

    /**
     * Decrypts the Base64 card data of a new binding into its JSON. A hash algorithm naming a SHA
     * digest ("SHA256", "SHA-1", …) means RSA-OAEP with that digest (MGF1 with the same digest, as on
     * Android, or with SHA-1, as in the JDK's default); anything else means RSA PKCS#1 v1.5.
     */
    fun decrypt(base64: String, hashAlgorithm: String?): JsonObject {
        val data = runCatching { Base64.getDecoder().decode(base64) }.getOrNull()
            ?: badRequest("card data is not Base64")
        val digest = hashAlgorithm?.let { SHA.find(it.uppercase()) }?.let { "SHA-" + it.groupValues[1] }
        val ciphers = if (digest == null) {
            listOf(Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, privateKey) })
        } else {
            listOf(MGF1ParameterSpec(digest), MGF1ParameterSpec.SHA1).map { mgf ->
                Cipher.getInstance("RSA/ECB/OAEPPadding").apply {
                    init(Cipher.DECRYPT_MODE, privateKey, OAEPParameterSpec(digest, "MGF1", mgf, PSource.PSpecified.DEFAULT))
                }
            }
        }
        val plain = ciphers.firstNotNullOfOrNull { runCatching { it.doFinal(data) }.getOrNull() }
            ?: badRequest("card data can't be decrypted with $hashAlgorithm")
        return runCatching { Json.parseToJsonElement(plain.decodeToString()) as JsonObject }.getOrNull()
            ?: badRequest("card data is not a JSON object")
    }

    private val SHA = Regex("SHA-?(1|224|256|384|512)\\b")
}
