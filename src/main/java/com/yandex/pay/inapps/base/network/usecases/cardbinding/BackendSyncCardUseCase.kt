/*
 * Finishes binding a card by syncing it with the pay backend and building the UserCard for it.
 * performRequest fetches bank logos first, then syncs the card and converts the returned DTO. It
 * checks the card against the configured networks and auth methods, and combines the card, that
 * check and its issuer's logo into a UserCard. Because all conversion happens in performRequest,
 * transformResponse has nothing left to do.
 */
package com.yandex.pay.inapps.base.network.usecases.cardbinding

import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.base.core.models.cards.isEnabled
import com.yandex.pay.inapps.base.core.models.config.BaseConfig
import com.yandex.pay.inapps.base.network.converters.BankLogosConverter
import com.yandex.pay.inapps.base.network.converters.CardConverter
import com.yandex.pay.inapps.base.network.converters.UserCardConverter
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.api.pay.YPayApi
import com.yandex.pay.inapps.core.network.models.SyncUserCardRequestDto
import com.yandex.pay.inapps.core.network.models.cards.CardId
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

/**
 * Use case used for card finalization.
 * Used in Card Bindings flow
 */
internal class BackendSyncCardUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: YPayApi,
    private val userCardConverter: UserCardConverter,
    private val cardConverter: CardConverter,
    private val bankLogosConverter: BankLogosConverter,
    private val config: BaseConfig,
) : BackendUseCase<CardId, SyncUserCardRequestDto, UserCard, UserCard>(dispatchers) {

    /**
     * Syncing always sets raiseOnInactive.
     */
    override fun transformRequest(params: CardId) = SyncUserCardRequestDto(
        cardId = params,
        raiseOnInactive = true,
    )

    override suspend fun performRequest(request: SyncUserCardRequestDto): Result<UserCard> {
        // A failed logo request becomes an empty map, so the sync still runs and the card just
        // gets no logo. Logos are fetched even when the sync later fails.
        val logos = api.getBankLogos()
            .getOrDefault(emptyMap())
            .map { (issuerBank, dto) -> issuerBank to bankLogosConverter.convert(dto) }
            .toMap()

        // Result.map runs only on success, so a failed sync Result is returned as is. An exception
        // thrown by a converter inside the block is not caught by map and propagates.
        return api.syncCard(request).map { cardDto ->
            val card = cardConverter.convert(cardDto)
            val allowedMethods = config.allowedAuthMethods
            val allowedNetworks = config.allowedCardNetworks
            // The set is either {card.id} or empty, depending on isEnabled with the config's
            // networks and auth methods.
            val enabledCardIds = if (card.isEnabled(allowedNetworks, allowedMethods)) {
                setOf(card.id)
            } else emptySet()
            // The logo is looked up by the DTO's issuerBank; a bank missing from the map gives a
            // null bankLogo.
            userCardConverter.convert(
                UserCardConverter.Param(
                    card = card,
                    enabledCards = enabledCardIds,
                    bankLogo = logos[cardDto.issuerBank]
                )
            )
        }
    }

    /**
     * Identity, since performRequest already produced the final UserCard.
     */
    override fun transformResponse(response: UserCard) = response
}
