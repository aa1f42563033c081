/*
 * Calls the mobile-payment endpoints over the MobPayment network and turns each reply into a typed
 * Result. Each public method passes its request to executeRequest, which times the call and hands
 * the request, result and duration to the requests logger before returning that same result.
 * Inside, getResponseFor sends the request through the network facade, rejects a missing body or
 * an unsuccessful status with a NetworkException, and decodes the JSON body. Errors raised while
 * sending, checking or decoding are caught by runCatching and reach the caller as a failed Result.
 */
package com.yandex.pay.inapps.core.network.api.mobpayment

import com.yandex.pay.inapps.core.network.common.NetworkFacade
import com.yandex.pay.inapps.core.network.common.NetworkName
import com.yandex.pay.inapps.core.network.exceptions.NetworkException
import com.yandex.pay.inapps.core.network.logger.RequestsLogger
import com.yandex.pay.inapps.core.network.models.VerifyBindingRequestDto
import com.yandex.pay.inapps.core.network.models.VerifyBindingResponseDto
import com.yandex.pay.inapps.core.network.models.frontback.InitPaymentTokenizationResponseDto
import com.yandex.pay.inapps.core.network.models.frontback.SupplyPaymentDataResponseDto
import com.yandex.pay.inapps.core.network.models.trust.ServiceToken
import com.yandex.pay.inapps.core.network.request.Request
import com.yandex.pay.inapps.core.network.request.cardbinding.InitPaymentTokenizationRequest
import com.yandex.pay.inapps.core.network.request.cardbinding.SupplyPaymentDataRequest
import com.yandex.pay.inapps.core.network.request.cardbinding.VerifyCardBindingRequest
import com.yandex.pay.inapps.core.network.serializer.Serializer
import com.yandex.pay.inapps.core.network.serializer.decodeFromJson
import com.yandex.pay.inapps.core.network.utils.measureTimedValue

import javax.inject.Inject

import okhttp3.ResponseBody

internal class MobilePaymentApiImpl @Inject constructor(
    private val networkFacade: NetworkFacade,
    private val requestsLogger: RequestsLogger,
    private val serializer: Serializer,
) : MobilePaymentApi {

    /**
     * Every request made by this class goes through this one network name.
     */
    private val networkName = NetworkName.MobPayment

    override suspend fun verifyBinding(
        uid: String,
        oAuthToken: String,
        serviceToken: ServiceToken,
        verifyBindingRequestDto: VerifyBindingRequestDto,
    ): Result<VerifyBindingResponseDto> {
        // Only this method builds its own request from the caller's tokens and payload; the other
        // two receive ready-made requests.
        val request = VerifyCardBindingRequest(oAuthToken, uid, serviceToken, verifyBindingRequestDto)
        return executeRequest(request) { request ->
            runCatching { getResponseFor<VerifyBindingResponseDto>(request) }
        }
    }

    override suspend fun supplyPaymentData(
        supplyPaymentDataRequest: SupplyPaymentDataRequest
    ): Result<SupplyPaymentDataResponseDto> {
        return executeRequest(supplyPaymentDataRequest) { request ->
            runCatching { getResponseFor<SupplyPaymentDataResponseDto>(request) }
        }
    }

    override suspend fun initVerification(
        initVerificationRequest: InitPaymentTokenizationRequest
    ): Result<InitPaymentTokenizationResponseDto> {
        return executeRequest(initVerificationRequest) { request ->
            runCatching { getResponseFor<InitPaymentTokenizationResponseDto>(request) }
        }
    }

    // Runs the block and logs its result together with the time it took.
    private suspend fun <T> executeRequest(
        request: Request,
        block: suspend (Request) -> Result<T>,
    ): Result<T> {
        // The measured time covers the whole block, so the logged duration includes sending,
        // waiting and JSON decoding.
        val timedValue = measureTimedValue { block(request) }

        // Both successful and failed results are logged, because the block has already wrapped any
        // failure in the Result.
        requestsLogger.log(
            request = request,
            responseResult = timedValue.value,
            requestDuration = timedValue.duration,
        )

        return timedValue.value
    }

    /**
     * Reified T lets the decoder know the target type at runtime.
     */
    private suspend inline fun <reified T : Any> getResponseFor(
        request: Request,
    ): T {
        val response = networkFacade.executeRequest(request, networkName)
        // The body check comes before the status check, so an unsuccessful response with no body
        // is reported as EmptyBodyException, not BadCodeException.
        val body = response.responseBody
            ?: throw NetworkException.EmptyBodyException(response.requestName, response.requestId)

        if (!response.isSuccessful) {
            throw NetworkException.BadCodeException(
                response.requestName,
                response.requestId,
                response.responseCode,
            )
        }

        return dataFromResponse(body)
    }

    private inline fun <reified T : Any> dataFromResponse(
        responseBody: ResponseBody,
    ): T = serializer.decodeFromJson(responseBody.string())
}
