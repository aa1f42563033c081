/*
 * Models bolt-pay payment input as a sealed, parcelable hierarchy, so callers can match on its
 * variants exhaustively.
 */
package com.yandex.pay.inapps.base.api.bolt

import android.os.Parcelable
import com.yandex.pay.inapps.base.api.Metadata
import kotlinx.parcelize.Parcelize

sealed interface PaymentData : Parcelable {

    @Parcelize
    data class PaymentUrlFlowData(val paymentUrl: String, val metadata: Metadata? = null) :
        PaymentData

}
