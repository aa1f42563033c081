/*
 * Carries bank selections as a flow.
 */
package com.yandex.pay.inapps.base.core.models.bankselector

import com.yandex.pay.inapps.base.core.models.banks.AvailablePaymentsBank
import kotlinx.coroutines.flow.MutableSharedFlow

internal class NewSbpBankSelectionBridge {
    /**
     * A replay of one gives late collectors the latest emitted bank.
     */
    val bankSelectionFlow = MutableSharedFlow<AvailablePaymentsBank>(replay = 1)
}
