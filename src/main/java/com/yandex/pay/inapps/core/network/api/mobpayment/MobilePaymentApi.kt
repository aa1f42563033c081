/*
 * Declares three suspend calls to the mobile payment endpoints. Each call wraps its response DTO
 * in a Result, so success and failure come back as one value.
 */
package com.yandex.pay.inapps.core.network.api.mobpayment

import com.yandex.pay.inapps.core.network.models.VerifyBindingRequestDto
import com.yandex.pay.inapps.core.network.models.VerifyBindingResponseDto
import com.yandex.pay.inapps.core.network.models.frontback.InitPaymentTokenizationResponseDto
import com.yandex.pay.inapps.core.network.models.frontback.SupplyPaymentDataResponseDto
import com.yandex.pay.inapps.core.network.models.trust.ServiceToken
import com.yandex.pay.inapps.core.network.request.cardbinding.InitPaymentTokenizationRequest
import com.yandex.pay.inapps.core.network.request.cardbinding.SupplyPaymentDataRequest

/**
 * Эндпоинты мобильных платежей.
 */
internal interface MobilePaymentApi {

    /**
     * Unlike the other two calls, this one takes the user id, OAuth token and service token as
     * separate arguments next to the request DTO, not inside a request object.
     */
    suspend fun verifyBinding(
        uid: String,
        oAuthToken: String,
        serviceToken: ServiceToken,
        verifyBindingRequestDto: VerifyBindingRequestDto,
    ): Result<VerifyBindingResponseDto>

    suspend fun supplyPaymentData(
        supplyPaymentDataRequest: SupplyPaymentDataRequest,
    ): Result<SupplyPaymentDataResponseDto>

    /**
     * Its request and response types are the payment-tokenization init ones, not types named for
     * verification.
     */
    suspend fun initVerification(
        initVerificationRequest: InitPaymentTokenizationRequest,
    ): Result<InitPaymentTokenizationResponseDto>
}
