/*
 * Wraps a backend call that maps a ContactId to a Contact behind the mediator base type.
 */
package com.yandex.pay.inapps.base.core.usecases.network.contacts

import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase
import com.yandex.pay.inapps.core.network.models.contacts.ContactId

/**
 * Only the input and output types are fixed, and the two star-projected parameters of
 * BackendUseCase stay open.
 */
public class GetContactUseCase(
    backendUseCase: BackendUseCase<ContactId, *, *, Contact>
) : BackendMediatorUseCase<ContactId, Contact>(backendUseCase)
