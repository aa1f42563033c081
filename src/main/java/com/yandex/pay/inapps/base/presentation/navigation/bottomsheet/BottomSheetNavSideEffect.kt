package com.yandex.pay.inapps.base.presentation.navigation.bottomsheet

/**
 * The container sends no side effects; the type only completes the view model's contract.
 */
internal sealed interface BottomSheetNavSideEffect
