/*
 * Carries the result of the bank-selection bottom sheet: either the id of the chosen bank or a
 * cancellation.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.sbp

import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetResult
import kotlinx.parcelize.Parcelize

internal sealed interface SelectedBankIdResult: BottomSheetResult {

    @Parcelize
    data class Selected(val id: String) : SelectedBankIdResult
    
    @Parcelize
    object Cancelled : SelectedBankIdResult
}
