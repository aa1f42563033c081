package com.yandex.pay.inapps.base.data.repositories.operations

import com.yandex.pay.inapps.base.core.repositories.operations.OperationsRepository
import com.yandex.pay.inapps.core.di.scopes.SessionScope

import javax.inject.Inject

/**
 * Every session starts with no operations.
 */
@SessionScope
internal class OperationsRepositoryImpl @Inject constructor() : OperationsRepository(emptyMap())
