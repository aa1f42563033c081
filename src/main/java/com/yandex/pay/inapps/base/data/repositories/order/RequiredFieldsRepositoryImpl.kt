package com.yandex.pay.inapps.base.data.repositories.order

import com.yandex.pay.inapps.base.core.models.renderdetails.RequiredFields
import com.yandex.pay.inapps.base.core.repositories.order.RequiredFieldsRepository
import com.yandex.pay.inapps.core.di.scopes.SessionScope

import javax.inject.Inject

/**
 * Every session starts with no fields required.
 */
@SessionScope
internal class RequiredFieldsRepositoryImpl @Inject constructor() : RequiredFieldsRepository(RequiredFields())
