/*
 * Models analytics error reports as a sealed hierarchy of four kinds. Each kind passes a constant
 * type name and a derived one-line title to the base constructor, and builds a JSON object of
 * extra fields when it is created. The timestamp in each JSON object therefore records when the
 * error object was made, not when it is sent.
 */
package com.yandex.pay.inapps.core.analytics.api.errors

import kotlin.time.Duration
import org.json.JSONObject

public sealed class RtmError(
    val errorTypeName: String,
    val titleDetails: String,
) {

    public data class Logic(
        val details: String
    ) : RtmError(
        errorTypeName = LOGIC_ERROR_TYPE_NAME,
        titleDetails = details
    ) {
        /**
         * Logic stores the timestamp as a number, while the other three kinds store it as a
         * string.
         */
        override val additionalObject: JSONObject = JSONObject().apply {
            put(KEY_TIMESTAMP, System.currentTimeMillis())
        }
    }

    /**
     * The title falls back from details to the exception message, then to a placeholder. For
     * example, null details and the message "timeout" give "timeout".
     */
    public data class Exception(
        override val exception: Throwable,
        val details: String? = null,
        override val additional: Any? = null
    ) : RtmError(
        errorTypeName = EXCEPTION_ERROR_TYPE_NAME,
        titleDetails = details ?: exception.message ?: "<no details>"
    ) {
        override val additionalObject: JSONObject = JSONObject().apply {
            put(KEY_TIMESTAMP, System.currentTimeMillis().toString())
            put(KEY_EXCEPTION_NAME, exception.javaClass.canonicalName)
            put(KEY_MESSAGE, exception.message)
            // org.json removes a key when put with null, so a null payload or message leaves no
            // entry at all.
            put(KEY_PAYLOAD, additional)
        }
    }

    /**
     * The title prefers the code over the message. For example, "pay" with code 500 gives "pay:
     * code=500", and with no code and no message it gives "pay: details=<no details>".
     */
    public data class Network(
        val requestName: String,
        val requestDuration: Duration,
        val code: Int? = null,
        val errorMessage: String? = null,
        val requestId: String? = null,
        override val exception: Throwable
    ) : RtmError(
        errorTypeName = NETWORK_ERROR_TYPE_NAME,
        titleDetails = "$requestName: ${if (code != null) "code=$code" else "details=${errorMessage ?: "<no details>"}"}"
    ) {
        override val additionalObject: JSONObject = JSONObject().apply {
            put(KEY_CODE, code)
            put(KEY_REQUEST_NAME, requestName)
            put(KEY_REQUEST_ID, requestId)
            put(KEY_ERROR_MESSAGE, errorMessage)
            put(KEY_TIMESTAMP, System.currentTimeMillis().toString())
            // inWholeMilliseconds truncates, so 1.9 ms is sent as "1".
            put(KEY_TIME_SPAN, requestDuration.inWholeMilliseconds.toString())
            put(KEY_EXCEPTION_NAME, exception.javaClass.canonicalName)
            put(KEY_MESSAGE, exception.message)
        }
    }

    public data class Transaction(
        override val exception: Throwable?,
        val details: String? = null,
        override val additional: Any? = null
    ) : RtmError(
        errorTypeName = TRANSACTION_ERROR_TYPE_NAME,
        titleDetails = details ?: exception?.message ?: "<Unknown error>"
    ) {
        override val additionalObject: JSONObject = JSONObject().apply {
            put(KEY_TIMESTAMP, System.currentTimeMillis().toString())
            // Exception fields are added only when an exception is present, since Transaction
            // accepts null here.
            if (exception != null) {
                put(KEY_EXCEPTION_NAME, exception.javaClass.canonicalName)
                put(KEY_MESSAGE, exception.message)
            }
            put(KEY_PAYLOAD, additional)
        }
    }

    /**
     * Stays null unless a subclass overrides it; Logic never does.
     */
    public open val exception: Throwable? = null

    public open val additional: Any? = null

    /**
     * Declared in class bodies, these objects take no part in the data classes' equals, hashCode
     * or toString.
     */
    public abstract val additionalObject: JSONObject

    private companion object {

        const val LOGIC_ERROR_TYPE_NAME = "Logic"

        const val EXCEPTION_ERROR_TYPE_NAME = "Exception"

        const val NETWORK_ERROR_TYPE_NAME = "Network"

        const val TRANSACTION_ERROR_TYPE_NAME = "Transaction"

        const val KEY_TIMESTAMP = "timestamp"

        const val KEY_PAYLOAD = "payload"

        const val KEY_EXCEPTION_NAME = "exception_name"

        const val KEY_MESSAGE = "message"

        const val KEY_CODE = "code"

        const val KEY_REQUEST_NAME = "request_name"

        const val KEY_REQUEST_ID = "request_id"

        const val KEY_ERROR_MESSAGE = "error_message"

        const val KEY_TIME_SPAN = "time_span"
    }
}
