/*
 * Data class carrying a single Boolean switch, compared by value.
 */
package com.yandex.pay.inapps.core.remoteconfig.models

public data class CashbackV2Config(val isCashbackV2FeatureEnabled: Boolean)
