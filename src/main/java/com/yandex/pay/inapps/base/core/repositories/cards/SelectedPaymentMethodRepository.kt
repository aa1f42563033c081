/*
 * Abstract base for a state-flow repository holding the selected payment method, with each
 * subclass giving its initial value.
 */
package com.yandex.pay.inapps.base.core.repositories.cards

import com.yandex.pay.inapps.base.presentation.features.payment.SelectedPaymentMethod
import com.yandex.pay.inapps.core.mvi.repository.BaseStateFlowRepository

internal abstract class SelectedPaymentMethodRepository(initialState: SelectedPaymentMethod) :
    BaseStateFlowRepository<SelectedPaymentMethod>(initialState)
