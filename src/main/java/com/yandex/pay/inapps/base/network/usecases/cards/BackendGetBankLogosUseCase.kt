/*
 * Fetches bank logos from the pay API and converts each logo DTO into its domain model, keeping
 * the keys the backend returns.
 */
package com.yandex.pay.inapps.base.network.usecases.cards

import com.yandex.pay.inapps.base.core.models.cards.BankLogo
import com.yandex.pay.inapps.base.network.converters.BankLogosConverter
import com.yandex.pay.inapps.core.mvi.usecases.SimpleBackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.BankLogoDto
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class BackendGetBankLogosUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val bankLogosConverter: BankLogosConverter,
    private val api: YPayApi
) : SimpleBackendUseCase<Map<String, BankLogoDto>, Map<String, BankLogo>>(dispatchers) {

    override suspend fun performRequest(): Result<Map<String, BankLogoDto>> = api.getBankLogos()

    override fun transformResponse(response: Map<String, BankLogoDto>): Map<String, BankLogo> {
        // mapValues keeps every key and converts only the value, so {"a": dto} becomes {"a":
        // logo}. An empty response gives an empty map.
        return response.mapValues { (_, dto) -> bankLogosConverter.convert(dto) }
    }
}
