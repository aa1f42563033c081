package com.yandex.pay.inapps.base.presentation.navigation.bottomsheet

/**
 * The container keeps no state of its own: its screens live in the nested navigation graph.
 */
internal class BottomSheetNavState
