/*
 * Fetches the cashback shown on a merchant's pay button and turns it into a percent label.
 * MerchantData is unwrapped into MerchantDataDto, sent to YPayApi in a ButtonCashbackRequest with
 * auth use switched off, and the DTO's fractional value becomes the ButtonCashback label; the only
 * state is the injected api.
 */
package com.yandex.pay.inapps.base.network.usecases.cashback

import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.core.models.cashback.ButtonCashback
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.MerchantDataDto
import com.yandex.pay.inapps.core.network.models.cashback.ButtonCashbackDto
import com.yandex.pay.inapps.core.network.request.cashback.ButtonCashbackRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers

import javax.inject.Inject

internal class BackendGetButtonCashbackUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi
) : BackendUseCase<
        MerchantData,
        MerchantDataDto,
        ButtonCashbackDto,
        ButtonCashback> (dispatchers) {

    override fun transformRequest(params: MerchantData): MerchantDataDto {
        // id and name are always unwrapped, while url is optional, so a null url leaves the DTO's
        // url null.
        return MerchantDataDto(
            id = params.id.value,
            name = params.name.value,
            url = params.url?.value
        )
    }

    override suspend fun performRequest(request: MerchantDataDto): Result<ButtonCashbackDto> {
        return api.getButtonCashback(
            ButtonCashbackRequest(merchantDataDto = request) {
                // The trailing lambda configures the request before it is sent; here its only
                // setting switches auth use off.
                useAuth = false
            }
        )
    }

    override fun transformResponse(response: ButtonCashbackDto): ButtonCashback {
        // Only the value field of the response is read.
        return ButtonCashback(value = response.value.toPercents())
    }

    /**
     * Turns a fraction into a percent label. "0.155" becomes 15.5, giving "15.5", and "0.1"
     * becomes 10.0, giving "10". Null, zero or negative input yields "0", and non-numeric text
     * throws. A locale comma is replaced with a dot before ".0" is stripped.
     */
    private fun String?.toPercents(): String {
        // Two traces: "1.0" gives 100.0, which formats to "100.0" and strips to "100". "0.0004"
        // gives 0.04, which passes the positive check but formats to "0.0" and so ends as "0".
        return this?.toDouble()?.let { value ->
            return@let value.times(100).takeIf { it > 0 }
        }?.let { String.format("%.1f", it) }
            ?.replace(",", ".")
            ?.replace(".0", "")
        ?: "0"
    }
}
