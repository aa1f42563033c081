/*
 * Keeps the session's available-payments-banks repository in step with the authorization state
 * flow, which is handed to ReloadableMiddleware. On an authorized value, when the repository
 * reports no data, it sets Loading and fetches the bank list and the bank logos side by side. It
 * then stores the filtered banks and their popular subset, or stores Error and reports a metric if
 * the bank list is null. clearData empties both sets but keeps the Data state.
 */
package com.yandex.pay.inapps.base.data.middleware

import com.yandex.pay.inapps.base.core.models.banks.AvailableBanksData
import com.yandex.pay.inapps.base.core.models.banks.AvailablePaymentsBank
import com.yandex.pay.inapps.base.core.models.cards.BankLogo
import com.yandex.pay.inapps.base.core.repositories.cards.BankLogosRepository
import com.yandex.pay.inapps.base.core.usecases.network.banks.GetAvailablePaymentsBanksDataUseCase
import com.yandex.pay.inapps.base.data.repositories.banks.AvailablePaymentsBanksRepository
import com.yandex.pay.inapps.core.auth.model.AuthorizationState
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.di.scopes.SessionScope
import com.yandex.pay.inapps.core.mvi.repository.getData
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes
import com.yandex.pay.inapps.core.utils.ext.awaitOrNull

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@SessionScope
internal class AvailablePaymentsBanksMiddleware @Inject constructor(
    coroutineScopes: CoroutineScopes,
    private val availablePaymentsBanksRepository: AvailablePaymentsBanksRepository,
    private val getAvailablePaymentsBanksDataUseCase: GetAvailablePaymentsBanksDataUseCase,
    private val bankLogosRepository: BankLogosRepository,
    private val authFacade: IAuthFacade,
    private val metrica: Metrica,
) : ReloadableMiddleware<AuthorizationState>(coroutineScopes, authFacade.authorizationState) {

    /**
     * Only an existing Data state is replaced, with two empty sets; Loading and Error states stay
     * as they are.
     */
    override fun clearData() {
        availablePaymentsBanksRepository.reduce { state ->
            if (state is AvailablePaymentsBanksRepository.State.Data) {
                AvailablePaymentsBanksRepository.State.Data(
                    emptySet(),
                    emptySet()
                )
            } else state
        }
    }

    override suspend fun loadData(data: AuthorizationState) {
        coroutineScope {
            if (data is AuthorizationState.Authorized) {
                // This reads a snapshot of the state, so a repeated authorized value does not
                // refetch while containsData reports data.
                val currentState = availablePaymentsBanksRepository.stateFlow.value
                if (!currentState.containsData()) {
                    availablePaymentsBanksRepository.reduce { AvailablePaymentsBanksRepository.State.Loading }
                    // The bank request runs in async inside coroutineScope, so it proceeds while
                    // the logos are awaited. A failed result becomes null through getOrNull.
                    val deferredBanks = async { getAvailablePaymentsBanksDataUseCase.execute(Unit).getOrNull() }
                    val deferredLogos = bankLogosRepository.getData()
                    // Logos are optional: a null map only leaves icons empty and never fails the
                    // load.
                    val bankIcons = deferredLogos.awaitOrNull()
                    val availableBanks = deferredBanks.await()
                    if (availableBanks != null) {
                        updateAvailableBanksRepository(availableBanks, bankIcons)
                    } else {
                        // A null bank list always ends in Error, so later reloads with no data can
                        // try again.
                        availablePaymentsBanksRepository.reduce { AvailablePaymentsBanksRepository.State.Error }
                        metrica.reportLogicError("NullAvailableBanksAfterLoading")
                    }
                }
            }
        }
    }

    private fun updateAvailableBanksRepository(
        banksData: AvailableBanksData,
        banksIcons: Map<String, BankLogo>?,
    ) {
        availablePaymentsBanksRepository.reduce {
            // Banks with neither a web client url nor a scheme are dropped before mapping.
            val filtered = banksData.availablePaymentsBanksList.filter { !isUseless(it) }
            val availableBanks = filtered.map { data ->
                AvailablePaymentsBank(
                    data = data,
                    bankLogo = banksIcons?.get(data.issuerBank)?.circleLogo,
                )
            }
            // Popular ids are resolved against the filtered list in id order, and ids not found
            // are skipped. For example, ids [a, b] with only b kept give [b].
            val popularBanks = banksData.popularBanksIdsList.mapNotNull { id ->
                availableBanks.firstOrNull { it.data.memberId == id }
            }
            // toSet removes duplicates, so a popular id listed twice yields one entry.
            AvailablePaymentsBanksRepository.State.Data(
                banksSet = availableBanks.toSet(),
                popularBanksSet = popularBanks.toSet(),
            )
        }
    }

    // A bank without a web client url and without a scheme cannot be launched.
    private fun isUseless(bankData: AvailablePaymentsBank.BankData): Boolean {
        return bankData.launcherWebClientUrl == null && bankData.launcherScheme == null
    }
}
