/*
 * Declares a state-flow-backed holder for billing contacts; each subclass must supply a non-null
 * starting BillingContactsState.
 */
package com.yandex.pay.inapps.base.core.repositories.contacts

import com.yandex.pay.inapps.base.core.models.contacts.BillingContactsState
import com.yandex.pay.inapps.core.mvi.repository.BaseStateFlowRepository

internal abstract class BillingContactsRepository(
    initialState: BillingContactsState,
) : BaseStateFlowRepository<BillingContactsState>(initialState)
