/*
 * Data class wrapping one Boolean flag, with value-based equality and copy.
 */
package com.yandex.pay.inapps.core.remoteconfig.models

public data class SbpConfig(val isSbpFeatureEnabled: Boolean)
