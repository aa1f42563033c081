/*
 * Exposes button cashback as a flow in which each emission carries either a value or a failure.
 */
package com.yandex.pay.inapps.base.core.repositories.cashback

import com.yandex.pay.inapps.base.core.models.cashback.ButtonCashback
import kotlinx.coroutines.flow.Flow

internal interface IButtonCashbackRepository {

    /**
     * A flow of [ButtonCashback] results.
     */
    val buttonCashbackFlow: Flow<Result<ButtonCashback>>
}
