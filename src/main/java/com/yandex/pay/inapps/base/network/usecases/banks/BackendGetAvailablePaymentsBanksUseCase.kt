package com.yandex.pay.inapps.base.network.usecases.banks

import com.yandex.pay.inapps.base.core.models.banks.AvailableBanksData
import com.yandex.pay.inapps.base.core.models.banks.AvailablePaymentsBank
import com.yandex.pay.inapps.core.mvi.usecases.SimpleBackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.banks.AvailableBankDto
import com.yandex.pay.inapps.core.network.models.banks.AvailableBankResponseDto
import com.yandex.pay.inapps.core.network.request.banks.AvailablePaymentsBanksRequest
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers

import javax.inject.Inject

internal class BackendGetAvailablePaymentsBanksUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val payApi: YPayApi
) : SimpleBackendUseCase<AvailableBankResponseDto, AvailableBanksData>(dispatchers) {

    /**
     * The request is always a default-constructed AvailablePaymentsBanksRequest, and the Result
     * returned by the API is passed through unchanged.
     */
    override suspend fun performRequest(): Result<AvailableBankResponseDto> {
        return payApi.getAvailableBanks(AvailablePaymentsBanksRequest())
    }

    /**
     * Both lists keep the response order, and an empty list in the response gives an empty list
     * here. Popular banks arrive only as ids wrapped in MemberId and are not matched against
     * banksList, so an id may have no BankData.
     */
    override fun transformResponse(response: AvailableBankResponseDto): AvailableBanksData {
        return AvailableBanksData(
            availablePaymentsBanksList = response.banksList.map { it.toDomain() },
            popularBanksIdsList = response.popularMemberIds.map { AvailablePaymentsBank.MemberId(it) }
        )
    }

    /**
     * Absent scheme, package name or web URL stay null rather than becoming empty wrappers.
     */
    private fun AvailableBankDto.toDomain(): AvailablePaymentsBank.BankData {
        // The id, names, issuer and the two flags are copied as they are. Only the three optional
        // launch fields are wrapped.
        return AvailablePaymentsBank.BankData(
            memberId = AvailablePaymentsBank.MemberId(id = memberId),
            isTokenSubscribeSupported = isTokenSubscribeSupported,
            memberName = memberName,
            memberNameRus = memberNameRus,
            issuerBank = issuerBank,
            launcherScheme = bankScheme?.let { scheme ->
                AvailablePaymentsBank.LauncherScheme(scheme = scheme)
            },
            bankPackageName = bankPackageName?.let { packageName ->
                AvailablePaymentsBank.PackageName(value = packageName)
            },
            launcherWebClientUrl = webClientUrl?.let { webUrl ->
                AvailablePaymentsBank.LauncherWebUrl(id = webUrl)
            },
            isWebClientActive = isWebClientActive
        )
    }
}
