package com.yandex.pay.inapps.base.core.usecases.cards

import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.base.core.repositories.cards.UserPaymentMethodsRepository
import com.yandex.pay.inapps.core.auth.repository.IAuthFacade
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import com.yandex.pay.inapps.core.utils.ext.awaitOrNull
import javax.inject.Inject

/**
 * Use case for getting a user card payment method by card ID.
 */
internal class GetCardUserPaymentMethodUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val userPaymentMethods: UserPaymentMethodsRepository,
    private val iAuthFacade: IAuthFacade,
) : UseCase<String, UserCard?>(dispatchers.default) {

    /**
     * Looks up the user card payment method for the specified card ID.
     * @param params The card ID.
     */
    override suspend fun run(params: String): UserCard? {
        // payCard wins when its id matches. Otherwise userCards is searched, and a failed or empty
        // lookup yields null.
        return iAuthFacade.ifAuthorized { oauthToken ->
            userPaymentMethods.getData(oauthToken).awaitOrNull()?.let { methods ->
                methods.payCard
                    .takeIf { it?.id?.value == params }
                    ?: methods.userCards.findUserCard(params)
            }
        }
    }

    /**
     * A null list gives null; otherwise this returns the first card with a matching id.
     */
    private fun List<UserCard>?.findUserCard(cardId: String) = this?.find { it.id.value == cardId }
}
