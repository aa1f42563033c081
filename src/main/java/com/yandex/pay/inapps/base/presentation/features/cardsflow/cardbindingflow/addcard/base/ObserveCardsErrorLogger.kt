/*
 * Writes an error's message to the Android error log; a null message is logged as "null".
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard.base

import android.util.Log

internal object ObserveCardsErrorLogger {
    operator fun invoke(error: Throwable) {
        Log.e("AddCardViewModel", error.message.toString())
    }
}
