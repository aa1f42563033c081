/*
 * Makes an SBP token the user's default payment method by resolving the token id into a payment
 * method and storing it in the default payment method repository. When the user is authorized, it
 * then copies the stored settings with the same id as the payment method id, sends them to the
 * settings update use case, and reloads the settings.
 */
package com.yandex.pay.inapps.base.core.usecases.cards

import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.base.core.models.cards.UserSbpToken
import com.yandex.pay.inapps.base.core.usecases.network.user.UpdateUserSettingsUseCase
import com.yandex.pay.inapps.base.data.repositories.cards.DefaultPaymentMethodRepositoryState
import com.yandex.pay.inapps.base.data.repositories.cards.DefaultUserPaymentMethodRepository
import com.yandex.pay.inapps.base.data.repositories.settings.UserSettingsRepository
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import com.yandex.pay.inapps.core.utils.ext.awaitOrNull
import javax.inject.Inject

internal class SelectSbpTokenUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val defaultUserPaymentMethodRepository: DefaultUserPaymentMethodRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val updateUserSettingsUseCase: UpdateUserSettingsUseCase,
    private val iAuthFacade: IAuthFacade,
    private val getSbpTokenUserPaymentMethodUseCase: GetSbpTokenUserPaymentMethodUseCase,
) : UseCase<UserSbpToken.Id, Unit>(
    coroutineDispatcher = coroutineDispatchers.mainImmediate,
) {
    override suspend fun run(params: UserSbpToken.Id) {
        val sbpToken = getSbpTokenUserPaymentMethodUseCase.execute(params.value)
        // The local default is replaced before any settings work, so it changes even when the user
        // is not authorized.
        defaultUserPaymentMethodRepository.reduce {
            DefaultPaymentMethodRepositoryState.Data(sbpToken)
        }

        iAuthFacade.ifAuthorized {
            val userSettings = userSettingsRepository.getData(it)
                .awaitOrNull() // Use old values while updating
                ?.copy(paymentMethodId = UserPaymentMethod.Id(params.value))

            // If no settings could be read, the update is skipped, but the reload below still
            // runs.
            if (userSettings != null) {
                updateUserSettingsUseCase.execute(userSettings)
            }

            // Forces a fresh read instead of the cache, so later readers see the settings after
            // the update.
            userSettingsRepository.getData(it, invalidateCache = true)
        }
    }
}
