/*
 * Nullable string resource IDs for a title, subtitle and step label.
 */
package com.yandex.pay.inapps.base.presentation.confirm3ds

import androidx.annotation.StringRes

data class Description(
    @get:StringRes val title: Int?,
    @get:StringRes val subTitle: Int?,
    @get:StringRes val step: Int?
)
