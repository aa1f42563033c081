/*
 * Checks startPolling and the decoding of API error bodies into YPayApiErrorDetails subtypes.
 * startPolling keeps calling its poll function while the step function answers Retry. The error
 * subtype is chosen by the body's message field.
 */
package com.yandex.pay.inapps.core.network

import com.yandex.pay.inapps.core.network.polling.PollingException
import com.yandex.pay.inapps.core.network.polling.PollingOptions
import com.yandex.pay.inapps.core.network.polling.PollingStep
import com.yandex.pay.inapps.core.network.polling.startPolling
import com.yandex.pay.inapps.core.network.response.error.BadRequestError
import com.yandex.pay.inapps.core.network.response.error.ContactValidationError
import com.yandex.pay.inapps.core.network.response.error.OrderExpiredError
import com.yandex.pay.inapps.core.network.response.error.OrderNotFoundError
import com.yandex.pay.inapps.core.network.response.error.UnknownError
import com.yandex.pay.inapps.core.network.response.error.YPayApiErrorDetails
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class PollingAndErrorsTest {

    @Test
    fun `polling asks again until done, and stops at the timeout`() = runBlocking {
        var calls = 0
        // The calls return 1, 2 and 3, and the step retries below 3, so the third value is
        // returned as Result.success(3).
        val done = startPolling(
            pollFunc = { ++calls },
            nextStep = { if (it < 3) PollingStep.Retry else PollingStep.Done },
            options = PollingOptions(1.milliseconds, 1_000.milliseconds),
        )
        assertEquals(Result.success(3), done)

        calls = 0
        // Every step is a retry here, so only the time limit ends the polling, and the result is a
        // failure holding PollingException.
        val timedOut = startPolling(
            pollFunc = { ++calls },
            nextStep = { PollingStep.Retry },
            options = PollingOptions(5.milliseconds, 20.milliseconds),
        )
        assertTrue(timedOut.exceptionOrNull() is PollingException)
        // The range is loose because how many calls fit within the limit depends on scheduling.
        assertTrue(calls in 2..10)
    }

    @Test
    fun `error bodies map to their error types by message`() {
        // Unknown keys are ignored, so bodies may carry fields the models lack.
        val json = Json { ignoreUnknownKeys = true }

        assertTrue(json.decodeFromString<YPayApiErrorDetails>("""{"message":"ORDER_EXPIRED_ERROR"}""") is OrderExpiredError)
        assertTrue(json.decodeFromString<YPayApiErrorDetails>("""{"message":"BAD_REQUEST"}""") is BadRequestError)
        val validation = json.decodeFromString<YPayApiErrorDetails>(
            """{"message":"CONTACT_VALIDATION_ERROR","params":{"description":"bad phone","response_status":"fail"}}""",
        ) as ContactValidationError
        assertEquals("bad phone", validation.params.description)
        assertTrue(json.decodeFromString<YPayApiErrorDetails>("""{"message":"ORDER_NOT_FOUND_ERROR"}""") is OrderNotFoundError)
        // An unrecognised message still decodes, as UnknownError keeping that message, while a
        // body with no message at all fails to decode.
        assertEquals("SOMETHING_ELSE", (json.decodeFromString<YPayApiErrorDetails>("""{"message":"SOMETHING_ELSE"}""") as UnknownError).message)
        assertThrows(SerializationException::class.java) { json.decodeFromString<YPayApiErrorDetails>("{}") }
    }
}
