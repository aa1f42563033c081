/*
 * Models a transaction payload for the network layer as a kotlinx.serialization data class,
 * mapping snake_case JSON keys to properties via SerialName. Only version, status and
 * transaction_id lack defaults; every other field defaults to null, so a payload may carry any
 * subset of the challenge, action, SBP, operations and card-data sections.
 */
package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.network.models.operation.OperationDto
import com.yandex.pay.inapps.core.network.models.transaction.TransactionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails with a SerializationException when version, status or transaction_id is absent.
 * Passport and split TFA sections share TfaChallengeParams under distinct keys, so callers tell
 * them apart by property, not by type. A missing operations key yields null rather than an empty
 * list.
 */
@Serializable
internal data class TrxDto(
    @SerialName("version")
    val version: Int,
    @SerialName("status")
    val status: String,
    @SerialName("transaction_id")
    val transactionId: TransactionId,
    @SerialName("afs_challenge_params")
    val afsChallengeParams: AfsChallengeParams? = null,
    @SerialName("action")
    val action: String? = null,
    @SerialName("action_url")
    val actionUrl: String? = null,
    @SerialName("reason_code")
    val reasonCode: String? = null,
    @SerialName("sbp_params")
    val sbpParams: NewSbpTokenParams? = null,
    @SerialName("passport_tfa_params")
    val passportTfaChallengeParams: TfaChallengeParams? = null,
    @SerialName("split_tfa_params")
    val splitTfaChallengeParams: TfaChallengeParams? = null,
    @SerialName("card_challenge_params")
    val cardChallengeParams: CardChallengeParams? = null,
    @SerialName("operations")
    val operations: List<OperationDto>? = null,
    @SerialName("card_data_request_params") val newCardDataParams: NewCardDataChallengeParams? = null,
)
