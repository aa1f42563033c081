/*
 * Wraps a backend call whose input and output are both Contact, through the mediator base.
 */
package com.yandex.pay.inapps.base.core.usecases.network.contacts

import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.core.mvi.usecases.BackendMediatorUseCase
import com.yandex.pay.inapps.core.mvi.usecases.BackendUseCase

/**
 * Input and result share the Contact type, and the two middle BackendUseCase type arguments are
 * left star-projected.
 */
public class UpdateContactUseCase(
    backendUseCase: BackendUseCase<Contact, *, *, Contact>
) : BackendMediatorUseCase<Contact, Contact>(backendUseCase)
