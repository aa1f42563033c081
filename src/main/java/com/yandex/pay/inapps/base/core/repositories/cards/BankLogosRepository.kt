/*
 * Supplies a map of bank logos keyed by string, fetched through GetBankLogosUseCase and run on the
 * app-wide coroutine scope, within one session-scoped instance.
 */
package com.yandex.pay.inapps.base.core.repositories.cards

import com.yandex.pay.inapps.base.core.models.cards.BankLogo
import com.yandex.pay.inapps.base.core.usecases.network.cards.GetBankLogosUseCase
import com.yandex.pay.inapps.core.di.scopes.SessionScope
import com.yandex.pay.inapps.core.mvi.repository.OldSchoolRepository
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes
import javax.inject.Inject

@SessionScope
internal class BankLogosRepository @Inject constructor(
    scopes: CoroutineScopes,
    private val getBankLogosUseCase: GetBankLogosUseCase,
) : OldSchoolRepository<Unit, Map<String, BankLogo>>(
    scope = scopes.appScope,
) {
    /**
     * The key type is Unit, so there is only one possible key, and it is passed straight to the
     * use case.
     */
    override suspend fun loadData(key: Unit) = getBankLogosUseCase.execute(key)
}
