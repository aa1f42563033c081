package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.contract

import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetResult
import kotlinx.parcelize.Parcelize

/**
 * @property cardLast4Digits 4 digits at the end of added card;
 */
@Parcelize
class SuccessCardBindingResult(
    val cardLast4Digits: String
): BottomSheetResult
