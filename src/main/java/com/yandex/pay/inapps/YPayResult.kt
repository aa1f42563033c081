/*
 * Represents a result as one of three Parcelable cases; because the interface is sealed, a when
 * expression over it can be exhaustive without an else branch.
 */
package com.yandex.pay.inapps

import android.os.Parcelable
import com.yandex.pay.inapps.base.api.Metadata
import com.yandex.pay.inapps.base.api.OrderId
import com.yandex.pay.inapps.core.utils.annotation.PublicApi
import kotlinx.parcelize.Parcelize

@PublicApi
sealed interface YPayResult : Parcelable {
    @Parcelize
    data class Success(
        val orderId: OrderId,
        val metadata: Metadata?,
    ) : YPayResult

    @Parcelize
    data class Failure(
        val errorMsg: String,
        val metadata: Metadata?,
    ) : YPayResult

    /**
     * Holds no data, so a single shared object instance is enough.
     */
    @Parcelize
    object Cancelled : YPayResult
}
