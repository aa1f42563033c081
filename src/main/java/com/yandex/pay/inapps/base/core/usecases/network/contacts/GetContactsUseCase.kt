/*
 * Wraps a backend call that takes Unit as input and yields a List of Contact.
 */
package com.yandex.pay.inapps.base.core.usecases.network.contacts

import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

/**
 * Unit input means callers pass no request data, and the constructor argument goes to the
 * superclass as is.
 */
public class GetContactsUseCase(
    backendUseCase: BackendUseCase<Unit, *, *, List<Contact>>
) : BackendMediatorUseCase<Unit, List<Contact>>(backendUseCase)
