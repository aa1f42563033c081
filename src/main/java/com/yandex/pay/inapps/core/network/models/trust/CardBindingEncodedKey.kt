/*
 * Wraps an Android raw resource ID in its own type; @RawRes lets lint flag other resource IDs.
 */
package com.yandex.pay.inapps.core.network.models.trust

import androidx.annotation.RawRes

internal data class CardBindingEncodedKey(
    @RawRes val value: Int
)
