/*
 * States for the default payment method. Data with a null paymentMethod is a result with no
 * method, distinct from Initial and Error.
 */
package com.yandex.pay.inapps.base.data.repositories.cards

import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod

sealed interface DefaultPaymentMethodRepositoryState {
    object Initial : DefaultPaymentMethodRepositoryState
    object Error : DefaultPaymentMethodRepositoryState
    data class Data(
        val paymentMethod: UserPaymentMethod?
    ) : DefaultPaymentMethodRepositoryState
}
