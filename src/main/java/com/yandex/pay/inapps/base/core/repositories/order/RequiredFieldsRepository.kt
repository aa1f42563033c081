/*
 * Declares a state-flow-backed holder for RequiredFields, seeded by each subclass with a non-null
 * initial value.
 */
package com.yandex.pay.inapps.base.core.repositories.order

import com.yandex.pay.inapps.base.core.models.renderdetails.RequiredFields
import com.yandex.pay.inapps.core.mvi.repository.BaseStateFlowRepository

internal abstract class RequiredFieldsRepository(
    initialState: RequiredFields,
) : BaseStateFlowRepository<RequiredFields>(initialState)
