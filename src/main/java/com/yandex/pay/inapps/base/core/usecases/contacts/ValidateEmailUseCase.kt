/*
 * Checks the email of a ContactData and returns Success, or an Error for Field.EMAIL with reason
 * EMPTY when the email is missing and INVALID when the Android email pattern rejects it; run only
 * pulls out the email and passes it to a private check.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts

import android.util.Patterns
import com.yandex.pay.inapps.base.core.models.contacts.ContactData
import com.yandex.pay.inapps.base.core.models.contacts.FailedReason
import com.yandex.pay.inapps.base.core.models.contacts.FailedValidation
import com.yandex.pay.inapps.base.core.models.contacts.Field
import com.yandex.pay.inapps.base.core.models.contacts.FieldValidationStatus
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class ValidateEmailUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
) : UseCase<ContactData, FieldValidationStatus>(dispatchers.default) {

    override suspend fun run(params: ContactData): FieldValidationStatus {
        return validateEmail(params.email)
    }

    private fun validateEmail(value: String?): FieldValidationStatus  {
        return when {
            // Null and empty give the same EMPTY result, and isNullOrEmpty also smart-casts value
            // to non-null for the pattern branch below.
            value.isNullOrEmpty() -> FieldValidationStatus.Error(
                failedValidation = FailedValidation(
                    field = Field.EMAIL,
                    reason = FailedReason.EMPTY,
                )
            )
            // matches() needs the whole string to fit the pattern, so text around an otherwise
            // valid address still gives INVALID.
            !Patterns.EMAIL_ADDRESS.matcher(value).matches() -> FieldValidationStatus.Error(
                failedValidation = FailedValidation(
                    field = Field.EMAIL,
                    reason = FailedReason.INVALID,
                )
            )
            else -> FieldValidationStatus.Success
        }
    }
}
