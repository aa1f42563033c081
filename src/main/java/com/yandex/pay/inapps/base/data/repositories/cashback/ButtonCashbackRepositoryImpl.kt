package com.yandex.pay.inapps.base.data.repositories.cashback

import com.yandex.pay.inapps.base.api.MerchantData
import com.yandex.pay.inapps.base.core.models.cashback.ButtonCashback
import com.yandex.pay.inapps.base.core.repositories.cashback.IButtonCashbackRepository
import com.yandex.pay.inapps.base.core.usecases.network.cashback.GetButtonCashbackUseCase
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.di.scopes.SessionScope
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

@SessionScope
internal class ButtonCashbackRepositoryImpl @Inject constructor(
    coroutineScopes: CoroutineScopes,
    authFacade: IAuthFacade,
    private val getButtonCashbackUseCase: GetButtonCashbackUseCase,
    private val merchantData: MerchantData
) : IButtonCashbackRepository {

    /**
     * Reloads the cashback every time the authorization state changes. All collectors share one
     * upstream in appScope. The first collector starts it, and it stops when the last collector
     * leaves. The last result is kept, so later collectors get it at once.
     */
    override val buttonCashbackFlow: Flow<Result<ButtonCashback>> = authFacade.authorizationState
        .map { getButtonCashbackUseCase.execute(merchantData) }
        .shareIn(
            scope = coroutineScopes.appScope,
            started = SharingStarted.WhileSubscribed(),
            replay = REPLAY_COUNT
        )

    companion object {

        /**
         * Late collectors get only the latest cashback result, not earlier ones.
         */
        private const val REPLAY_COUNT = 1
    }
}
