/*
 * A data-free, parcelable BottomSheetResult singleton, so every use carries the same outcome.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.contract

import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetResult

import kotlinx.parcelize.Parcelize

@Parcelize
object SuccessCreateContactResult : BottomSheetResult
