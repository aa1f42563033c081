/*
 * Turns a failure from submitting contact changes into a ContactSubmitChangesState.Error that
 * carries a Reason. Only a YPayApiException whose details are a ContactValidationError can give a
 * specific reason, which is chosen by its responseStatus string. Every other throwable, detail
 * type or status falls back to Reason.UNKNOWN.
 */
package com.yandex.pay.inapps.base.network.usecases.contact

import com.yandex.pay.inapps.base.core.models.contacts.ContactSubmitChangesState
import com.yandex.pay.inapps.base.core.models.contacts.ContactSubmitChangesState.Error.Reason
import com.yandex.pay.inapps.core.mvi.usecases.converter.UseCaseErrorMapper
import com.yandex.pay.inapps.core.network.exceptions.NetworkException
import com.yandex.pay.inapps.core.network.response.error.ContactValidationError
import javax.inject.Inject

internal class BackendMapContactChangesErrorUseCase @Inject constructor() :
    UseCaseErrorMapper<ContactSubmitChangesState.Error> {

    override fun map(from: Throwable): ContactSubmitChangesState.Error {
        return when (from) {
            is NetworkException.YPayApiException -> mapNetworkBadCodeError(from)
            else -> ContactSubmitChangesState.Error(Reason.UNKNOWN)
        }
    }

    private fun mapNetworkBadCodeError(
        error: NetworkException.YPayApiException
    ): ContactSubmitChangesState.Error {
        val details = error.details
        // After the is-check, a smart cast lets getErrorReasonFrom take the details as a
        // ContactValidationError.
        val reason = if (details is ContactValidationError) {
            getErrorReasonFrom(details)
        } else {
            Reason.UNKNOWN
        }


        return ContactSubmitChangesState.Error(reason)
    }

    private fun getErrorReasonFrom(error: ContactValidationError): Reason {
        val status = error.params.responseStatus
        // This is an exact, case-sensitive string match. For example, a status of
        // "phone_validation_error" gives INVALID_PHONE, while any other text, including a
        // differently cased value, gives UNKNOWN.
        return when (status) {
            MAIL_ERROR_STATUS -> Reason.INVALID_EMAIL
            PHONE_ERROR_STATUS -> Reason.INVALID_PHONE
            else -> Reason.UNKNOWN
        }
    }

    private companion object {
        const val MAIL_ERROR_STATUS = "mail_validation_error"
        const val PHONE_ERROR_STATUS = "phone_validation_error"
    }
}
