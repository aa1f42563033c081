/*
 * Wraps a map from split status to an Int, compared by value as a data class.
 */
package com.yandex.pay.inapps.feature.splitview.model

data class PlanColorsPalette(val colorMap: Map<SplitStatus, Int>)
