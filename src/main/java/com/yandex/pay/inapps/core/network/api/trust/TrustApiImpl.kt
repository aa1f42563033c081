/*
 * Implements the Trust API calls for card tokenization, new card binding and card binding checks,
 * built on a network facade, a JSON serializer and a polling helper. Each public method builds a
 * request object and passes it through executeRequest, which times a block and hands its Result to
 * the requests logger before returning it. The one-shot calls wrap a single getResponseFor in
 * runCatching, while checkCardBinding repeats getResponseFor under startPolling and lets the
 * caller's handler choose each next step. getResponseFor rejects a missing body, then a
 * non-success code, before decoding the body as JSON into the reified type.
 */
package com.yandex.pay.inapps.core.network.api.trust

import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.network.common.NetworkFacade
import com.yandex.pay.inapps.core.network.common.NetworkName
import com.yandex.pay.inapps.core.network.exceptions.NetworkException
import com.yandex.pay.inapps.core.network.logger.RequestsLogger
import com.yandex.pay.inapps.core.network.models.CheckCardBindingRequestDto
import com.yandex.pay.inapps.core.network.models.CheckCardBindingResponseDto
import com.yandex.pay.inapps.core.network.models.NewCardBindingRequestDto
import com.yandex.pay.inapps.core.network.models.NewCardBindingResponseDto
import com.yandex.pay.inapps.core.network.models.time.TimedValue
import com.yandex.pay.inapps.core.network.models.trust.ServiceToken
import com.yandex.pay.inapps.core.network.models.trust.tokenization.TokenizationRequestDto
import com.yandex.pay.inapps.core.network.models.trust.tokenization.TokenizationResponseDto
import com.yandex.pay.inapps.core.network.polling.PollingOptions
import com.yandex.pay.inapps.core.network.polling.PollingStep
import com.yandex.pay.inapps.core.network.polling.startPolling
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.cardbinding.CheckCardBindingRequest
import com.yandex.pay.inapps.core.network.request.cardbinding.NewCardBindingRequest
import com.yandex.pay.inapps.core.network.request.transaction.CardTokenizationRequest
import com.yandex.pay.inapps.core.network.serializer.Serializer
import com.yandex.pay.inapps.core.network.serializer.decodeFromJson
import com.yandex.pay.inapps.core.network.utils.markNow

import javax.inject.Inject

import okhttp3.ResponseBody

@Suppress("TooGenericExceptionCaught")
internal class TrustApiImpl @Inject constructor(
    private val networkFacade: NetworkFacade,
    private val requestsLogger: RequestsLogger,
    private val serializer: Serializer,
    private val pollingOptions: PollingOptions,
) : TrustApi {

    /**
     * Every request from this class is sent by the facade under the Trust network name.
     */
    private val networkName: NetworkName = NetworkName.Trust

    override suspend fun tokenization(
        oAuthToken: String?,
        serviceToken: ServiceToken,
        requestDto: TokenizationRequestDto,
    ): Result<TokenizationResponseDto> {

        val request = CardTokenizationRequest(
            oAuthToken = oAuthToken?.let(::OAuthToken),
            serviceToken = serviceToken,
            requestDto = requestDto,
        )

        return request.executeRequest { req ->
            runCatching {
                getResponseFor<TokenizationResponseDto>(req)
            }
        }
    }

    override suspend fun newCardBinding(
        oAuthToken: String,
        serviceToken: ServiceToken,
        newCardBindingRequestDto: NewCardBindingRequestDto,
    ): Result<NewCardBindingResponseDto> {
        val request = NewCardBindingRequest(
            oAuthToken = oAuthToken,
            serviceToken = serviceToken,
            cardBindingDto = newCardBindingRequestDto,
        )

        return request.executeRequest { req ->
            runCatching {
                getResponseFor<NewCardBindingResponseDto>(req)
            }
        }
    }

    override suspend fun checkCardBinding(
        oAuthToken: String,
        serviceToken: ServiceToken,
        checkCardBindingRequestDto: CheckCardBindingRequestDto,
        pollingHandler: suspend (CheckCardBindingResponseDto) -> PollingStep,
    ): Result<CheckCardBindingResponseDto> {
        val request = CheckCardBindingRequest(
            oAuthToken = oAuthToken,
            serviceToken = serviceToken,
            checkCardBindingRequest = checkCardBindingRequestDto,
        )

        // Unlike the other calls, there is no runCatching here; the Result produced by
        // startPolling is logged and returned as it is.
        return request.sendPollingRequest(pollingHandler)
    }

    /**
     * Runs the block for the request, measuring and logging its result
     */
    private suspend fun <T> Request.executeRequest(
        block: suspend (Request) -> Result<T>,
    ): Result<T> {
        val timeMark = markNow()
        // The duration covers the whole block, including every poll round for checkCardBinding,
        // and is measured before logging so logging time is not counted.
        val timedValue = TimedValue(block.invoke(this), timeMark.elapsedNow())
        requestsLogger.log(
            request = this,
            responseResult = timedValue.value,
            requestDuration = timedValue.duration,
        )
        return timedValue.value
    }

    /**
     * Simply calls the Polling mechanism for the request
     */
    private suspend inline fun <reified T> Request.sendPollingRequest(
        noinline nextPollingStep: suspend (T) -> PollingStep,
    ): Result<T> {
        // The timer and the single log entry wrap the whole polling run rather than each attempt.
        return this.executeRequest { req ->
            startPolling(
                pollFunc = {
                    getResponseFor<T>(req)
                },
                nextStep = nextPollingStep,
                options = pollingOptions,
            )
        }
    }

    /**
     * Simply sends a request and deserialize the response
     * @return T DTO
     */
    @Suppress("NOTHING_TO_INLINE")
    private suspend inline fun <reified T> getResponseFor(
        request: Request,
    ): T {
        val response = networkFacade.executeRequest(request, networkName)
        val body = response.responseBody
            ?: throw NetworkException.EmptyBodyException(response.requestName, response.requestId)
        if (!response.isSuccessful) {
            throw NetworkException.BadCodeException(
                response.requestName,
                response.requestId,
                response.responseCode,
            )
        }

        // Decoding errors are not caught here; they propagate to the runCatching or polling block
        // that called this.
        return dataFromResponse(body)
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun <reified T> dataFromResponse(responseBody: ResponseBody): T {
        // string() reads the entire body into memory, and the reified T tells the serializer which
        // type to decode into.
        return serializer.decodeFromJson<T>(responseBody.string())
    }
}
