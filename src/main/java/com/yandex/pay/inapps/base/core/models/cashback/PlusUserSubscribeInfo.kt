/*
 * Records Plus subscription state: hasPlus, a trialAccepted flag that may be null, and editable.
 */
package com.yandex.pay.inapps.base.core.models.cashback

internal data class PlusUserSubscribeInfo(
    val hasPlus: Boolean,
    val trialAccepted: Boolean?,
    val editable: Boolean,
)
