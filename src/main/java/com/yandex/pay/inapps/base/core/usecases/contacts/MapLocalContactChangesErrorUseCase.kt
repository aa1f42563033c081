/*
 * Maps any throwable that is not an API exception to an UNKNOWN error.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts

import com.yandex.pay.inapps.base.core.models.contacts.ContactSubmitChangesState
import com.yandex.pay.inapps.core.mvi.usecases.converter.UseCaseErrorMapper

internal class MapLocalContactChangesErrorUseCase :
    UseCaseErrorMapper<ContactSubmitChangesState.Error> {

    /**
     * The from argument is never read, so every input gets the same UNKNOWN reason.
     */
    override fun map(from: Throwable): ContactSubmitChangesState.Error {
        // For now no particular errors expected
        return ContactSubmitChangesState.Error(ContactSubmitChangesState.Error.Reason.UNKNOWN)
    }
}
