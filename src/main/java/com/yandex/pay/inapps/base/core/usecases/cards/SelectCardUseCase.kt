/*
 * Makes a card the user's default payment method. It looks up the card by id and writes it into
 * the local default-payment-method repository. For an authorized user, it also saves the choice in
 * the remote user settings. The local state is set before any settings call, so observers see the
 * new card first.
 */
package com.yandex.pay.inapps.base.core.usecases.cards

import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.base.core.usecases.network.user.UpdateUserSettingsUseCase
import com.yandex.pay.inapps.base.data.repositories.cards.DefaultPaymentMethodRepositoryState
import com.yandex.pay.inapps.base.data.repositories.cards.DefaultUserPaymentMethodRepository
import com.yandex.pay.inapps.base.data.repositories.settings.UserSettingsRepository
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.network.models.cards.CardId
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import com.yandex.pay.inapps.core.utils.ext.awaitOrNull
import javax.inject.Inject

internal class SelectCardUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val defaultUserPaymentMethodRepository: DefaultUserPaymentMethodRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val updateUserSettingsUseCase: UpdateUserSettingsUseCase,
    private val iAuthFacade: IAuthFacade,
    private val getCardUserPaymentMethodUseCase: GetCardUserPaymentMethodUseCase
) : UseCase<CardId, Unit>(coroutineDispatchers.mainImmediate) {

    override suspend fun run(params: CardId) {
        // The raw id string in params.value is also reused below to build the settings payment
        // method id.
        val card = getCardUserPaymentMethodUseCase.execute(params.value)

        defaultUserPaymentMethodRepository.reduce {
            DefaultPaymentMethodRepositoryState.Data(paymentMethod = card)
        }

        // For a signed-in user, store the card in the remote settings and then force a settings re-sync.
        iAuthFacade.ifAuthorized { token ->
            userSettingsRepository.getData(token).awaitOrNull()?.apply {
                updateUserSettingsUseCase.execute(
                    copy(paymentMethodId = UserPaymentMethod.Id(params.value))
                )
            }
            // invalidateCache makes the repository fetch fresh settings instead of returning its
            // cached copy.
            userSettingsRepository.getData(
                key = token,
                invalidateCache = true
            )
        }
    }
}
