/*
 * Data class holding one Boolean enable flag, compared by value.
 */
package com.yandex.pay.inapps.core.remoteconfig.models

public data class TrialToggleFeatureConfig(val isEnabled: Boolean)
