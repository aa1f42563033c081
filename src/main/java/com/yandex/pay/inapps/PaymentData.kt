/*
 * Defines a sealed, parcelable family of payment inputs, so a value can be passed through an
 * Android Parcel.
 */
package com.yandex.pay.inapps

import android.os.Parcelable
import com.yandex.pay.inapps.base.api.Metadata
import com.yandex.pay.inapps.core.utils.annotation.PublicApi
import kotlinx.parcelize.Parcelize

@PublicApi
sealed interface PaymentData : Parcelable {

    /**
     * The URL-based variant: the payment URL is required, and metadata defaults to null when
     * omitted.
     */
    @Parcelize
    data class PaymentUrlFlowData(
        /**
         * Payment URL.
         */
        val paymentUrl: String,

        /**
         * Optional payment metadata.
         */
        val metadata: Metadata? = null,
    ) : PaymentData
}
