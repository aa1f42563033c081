/*
 * Decodes API error bodies by reading the "message" string of the JSON object and returning the
 * serializer of the matching concrete error, with UnknownError for any other value. Because the
 * sealed base class names this serializer, every decode of YPayApiErrorDetails passes through
 * selectDeserializer first.
 */
package com.yandex.pay.inapps.core.network.serializer.error

import com.yandex.pay.inapps.core.network.response.error.BadRequestError
import com.yandex.pay.inapps.core.network.response.error.ContactValidationError
import com.yandex.pay.inapps.core.network.response.error.OrderExpiredError
import com.yandex.pay.inapps.core.network.response.error.OrderNotFoundError
import com.yandex.pay.inapps.core.network.response.error.UnknownError
import com.yandex.pay.inapps.core.network.response.error.YPayApiErrorDetails
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class YPayApiErrorSerializer :
    JsonContentPolymorphicSerializer<YPayApiErrorDetails>(YPayApiErrorDetails::class) {

    // Picks the concrete error type by the value of its "message" field.
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<out YPayApiErrorDetails> {
        // The key comes from the property's name, so it is "message". Only a missing key reaches
        // the throw. A non-string value such as null or 5 yields its literal content, "null" or
        // "5", and falls to UnknownError.
        val payloadMessage =
            element.jsonObject[YPayApiErrorDetails::message.name]?.jsonPrimitive?.content
                ?: throw SerializationException("Unknown type. You have to specify correct Serializer for this type.")

        // Matching is exact and case-sensitive. Any unlisted message falls back to UnknownError.
        return when (payloadMessage) {
            PAYMENT_URL_EXPIRED -> OrderExpiredError.serializer()
            BAD_REQUEST_MSG -> BadRequestError.serializer()
            CONTACT_VALIDATION_ERROR_MSG -> ContactValidationError.serializer()
            ORDER_NOT_FOUND_MSG -> OrderNotFoundError.serializer()
            else -> UnknownError.serializer()
        }
    }

    private companion object {
        /**
         * This equals OrderExpiredError's default message, so {"message":"ORDER_EXPIRED_ERROR"}
         * selects OrderExpiredError.
         */
        private const val PAYMENT_URL_EXPIRED = "ORDER_EXPIRED_ERROR"
        private const val BAD_REQUEST_MSG = "BAD_REQUEST"
        private const val CONTACT_VALIDATION_ERROR_MSG = "CONTACT_VALIDATION_ERROR"
        private const val ORDER_NOT_FOUND_MSG = "ORDER_NOT_FOUND_ERROR"
    }
}
