/*
 * Wraps a backend call that turns ContactData into a Contact in the shared mediator type.
 */
package com.yandex.pay.inapps.base.core.usecases.network.contacts

import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.base.core.models.contacts.ContactData
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

/**
 * Star-projected middle type arguments let any BackendUseCase with these input and output types be
 * passed.
 */
public class CreateContactUseCase(
    backendUseCase: BackendUseCase<ContactData, *, *, Contact>
) : BackendMediatorUseCase<ContactData, Contact>(backendUseCase)
