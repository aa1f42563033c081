/*
 * Carries the one flag the split info screen uses to pick its title.
 */
package com.yandex.pay.inapps.base.presentation.features.payment.split.splitinfo

internal data class SplitInfoUiState(
    val isUpgraded: Boolean,
)
