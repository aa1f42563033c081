/*
 * Wraps a backend call that takes a ContactId and returns Unit, so no result value comes back.
 */
package com.yandex.pay.inapps.base.core.usecases.network.contacts

import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.models.contacts.ContactId

/**
 * The given use case goes straight to the superclass constructor, and no state is held here.
 */
public class DeleteContactUseCase(
    backendUseCase: BackendUseCase<ContactId, *, *, Unit>
) : BackendMediatorUseCase<ContactId, Unit>(backendUseCase)
