/*
 * Models the reply to supplying payment data as a status plus a message code, each an enum whose
 * constants carry a string code.
 */
package com.yandex.pay.inapps.base.core.models.transaction

public data class SupplyPaymentDataResponse(
    val status: Status,
    val messageCode: MessageCode,
) {
    public enum class Status(public val code: String) {
        SUCCESS("success"),
        WARNING("warning"),
        UNKNOWN("unknown")
    }

    /**
     * Each constant's code is spelled exactly as its name, so code and name can be used
     * interchangeably.
     */
    public enum class MessageCode(public val code: String) {
        SPLIT_CARD_FORBIDDEN_FOR_SERVICE("SPLIT_CARD_FORBIDDEN_FOR_SERVICE"),
        CARD_FORBIDDEN_FOR_SERVICE("CARD_FORBIDDEN_FOR_SERVICE"),
        NONE("NONE"),
        UNKNOWN("UNKNOWN")
    }
}
