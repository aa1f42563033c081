package com.yandex.pay.inapps.feature.splitview.model

import androidx.annotation.ColorInt

/**
 * A status missing from colorMap gives null on lookup, so callers need a fallback colour.
 */
data class PlanColorsPalette(val colorMap: Map<SplitStatus, @ColorInt Int>)
