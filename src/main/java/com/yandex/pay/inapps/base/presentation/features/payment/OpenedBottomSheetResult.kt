/*
 * A parcelable singleton BottomSheetResult with no fields, so its type is its whole value.
 */
package com.yandex.pay.inapps.base.presentation.features.payment

import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetResult

import kotlinx.parcelize.Parcelize

@Parcelize
object OpenedBottomSheetResult : BottomSheetResult
