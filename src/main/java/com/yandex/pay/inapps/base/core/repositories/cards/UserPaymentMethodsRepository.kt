/*
 * Fetches the user's payment methods through GetUserPaymentMethodsUseCase and turns them into one
 * pay card, a list of other cards and a list of SBP tokens, each with its bank logo from
 * BankLogosRepository. loadData stops early on a failed fetch; otherwise prepareData awaits the
 * logos and then maps every card and token. The work runs under OldSchoolRepository, with
 * OAuthToken as the key type and scopes.appScope as its scope.
 */
package com.yandex.pay.inapps.base.core.repositories.cards

import com.yandex.pay.inapps.base.core.models.cards.BankLogo
import com.yandex.pay.inapps.base.core.models.cards.CardData
import com.yandex.pay.inapps.base.core.models.cards.SbpTokenData
import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethodsData
import com.yandex.pay.inapps.base.core.models.cards.UserSbpToken
import com.yandex.pay.inapps.base.core.usecases.network.cards.GetUserPaymentMethodsUseCase
import com.yandex.pay.inapps.core.auth.model.OAuthToken
import com.yandex.pay.inapps.core.di.scopes.SessionScope
import com.yandex.pay.inapps.core.mvi.repository.OldSchoolRepository
import com.yandex.pay.inapps.core.mvi.repository.getData
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineScopes
import com.yandex.pay.inapps.core.utils.ext.awaitOrNull
import javax.inject.Inject

@SessionScope
internal class UserPaymentMethodsRepository @Inject constructor(
    private val scopes: CoroutineScopes,
    private val getPaymentMethods: GetUserPaymentMethodsUseCase,
    private val bankLogosRepository: BankLogosRepository,
) : OldSchoolRepository<OAuthToken, UserPaymentMethodsRepository.Methods>(scopes.appScope) {
    /**
     * payCard is the first card whose yaBankData.isYaBank is true, or null if there is none;
     * userCards holds only cards that are not YaBank, in their fetched order.
     */
    data class Methods(
        val payCard: UserCard?,
        val userCards: List<UserCard>,
        val userSbpTokens: List<UserSbpToken>,
    )

    override suspend fun loadData(key: OAuthToken): Result<Methods> {
        /**
         * A failed fetch is passed on unchanged, so logos are never requested in that case.
         */
        val paymentMethods = getPaymentMethods.execute(Unit).getOrElse {
            return Result.failure(it)
        }

        return prepareData(paymentMethods)
    }

    private suspend fun prepareData(paymentMethods: UserPaymentMethodsData): Result<Methods> {
        // When the logos can't be had this is null, and each mapper then leaves bankLogo null
        // rather than failing the whole result.
        val bankLogos = bankLogosRepository.getData().awaitOrNull()
        // Example: cards [A (YaBank), B, C (YaBank)] give payCard A and debitCards [B], so C lands
        // in neither.
        val payCard = paymentMethods.cards.firstOrNull { card ->
            card.yaBankData.isYaBank
        }?.toUserCard(bankLogos)

        val debitCards = paymentMethods.cards.filter { !it.yaBankData.isYaBank }
            .map { it.toUserCard(bankLogos) }

        val sbpTokens = paymentMethods.sbpTokenData.map { it.toUserSbpTokens(bankLogos) }

        // Once the fetch has succeeded, this step never fails.
        return Result.success(Methods(payCard, debitCards, sbpTokens))
    }

    /**
     * Every mapped card is marked isEnabled. The logo is matched by issuerBank.
     */
    private fun CardData.toUserCard(bankLogos: Map<String, BankLogo>?) = UserCard(
        id = this.id,
        uid = this.uid,
        trustCardId = this.trustCardId,
        isEnabled = true,
        allowedAuthMethods = this.allowedAuthMethods,
        issuerBank = this.issuerBank,
        cardNetwork = this.cardNetwork,
        last4Digits = this.last4Digits,
        bankLogo = bankLogos?.get(this.issuerBank),
        yaBankData = this.yaBankData,
    )

    /**
     * Wraps the raw id and memberId values in UserSbpToken's own types and joins the English and
     * Russian member names into one BankName.
     */
    private fun SbpTokenData.toUserSbpTokens(bankLogos: Map<String, BankLogo>?) = UserSbpToken(
        id = UserSbpToken.Id(this.id.value),
        name = this.name,
        memberId = UserSbpToken.MemberId(this.memberId.value),
        bankName = UserSbpToken.BankName(
            en = this.memberName,
            ru = this.memberNameRus,
        ),
        issuerBank = this.issuerBank,
        bankLogo = bankLogos?.get(this.issuerBank),
    )
}
