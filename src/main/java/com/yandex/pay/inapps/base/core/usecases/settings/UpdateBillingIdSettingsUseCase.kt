/*
 * Provides an injectable use case keyed on ContactId whose run body is a no-op, scheduled on the
 * default dispatcher supplied through CoroutineDispatchers.
 */
package com.yandex.pay.inapps.base.core.usecases.settings

import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.network.models.contacts.ContactId
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

/**
 * Does nothing with the given id and completes with Unit.
 */
internal class UpdateBillingIdSettingsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
) : UseCase<ContactId, Unit>(dispatchers.default) {

    override suspend fun run(params: ContactId) = Unit
}
