/*
 * Holds the session's state of the available payment banks as a state flow that starts at Initial,
 * with Loading, Error and Data as the other states.
 */
package com.yandex.pay.inapps.base.data.repositories.banks

import com.yandex.pay.inapps.base.core.models.banks.AvailablePaymentsBank
import com.yandex.pay.inapps.core.di.scopes.SessionScope
import com.yandex.pay.inapps.core.mvi.repository.BaseStateFlowRepository

import javax.inject.Inject

@SessionScope
internal class AvailablePaymentsBanksRepository @Inject constructor() :
    BaseStateFlowRepository<AvailablePaymentsBanksRepository.State>(State.Initial) {

    sealed interface State {
        object Initial : State
        object Error : State
        object Loading : State
        data class Data(
            val banksSet: Set<AvailablePaymentsBank>,
            val popularBanksSet: Set<AvailablePaymentsBank>,
        ) : State

        /**
         * True only for Data whose banksSet is non-empty, so Data with an empty banksSet counts as
         * having no data; popularBanksSet is not checked.
         */
        fun containsData(): Boolean = this is Data && banksSet.isNotEmpty()
    }
}
