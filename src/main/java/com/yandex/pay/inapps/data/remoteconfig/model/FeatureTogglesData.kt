/*
 * Feature flags from remote config, each nullable so any flag may be absent.
 */
package com.yandex.pay.inapps.data.remoteconfig.model

internal data class FeatureTogglesData(
    val isUserSbpTokensEnabled: Boolean?,
    val isSplitDiscountEnabled: Boolean?,
    val isTrialToggleFeatureEnabled: Boolean?,
    val isCashbackV2FeatureEnabled: Boolean?,
)
