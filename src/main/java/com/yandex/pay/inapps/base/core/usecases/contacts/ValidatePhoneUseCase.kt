/*
 * Checks the phone of a ContactData and returns Success, or an Error for Field.PHONE with reason
 * EMPTY or INVALID; run only pulls out the phone and passes it to a private check that tests for
 * emptiness before format.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts

import android.telephony.PhoneNumberUtils
import com.yandex.pay.inapps.base.core.models.contacts.ContactData
import com.yandex.pay.inapps.base.core.models.contacts.FailedReason
import com.yandex.pay.inapps.base.core.models.contacts.FailedValidation
import com.yandex.pay.inapps.base.core.models.contacts.Field
import com.yandex.pay.inapps.base.core.models.contacts.FieldValidationStatus
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class ValidatePhoneUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
) : UseCase<ContactData, FieldValidationStatus>(dispatchers.default) {

    override suspend fun run(params: ContactData): FieldValidationStatus {
        return validatePhone(params.phone)
    }

    private fun validatePhone(value: String?): FieldValidationStatus {
        return when {
            // Null and empty both give EMPTY, and the isNullOrEmpty check smart-casts value to
            // non-null for the next branch.
            value.isNullOrEmpty() -> FieldValidationStatus.Error(
                failedValidation = FailedValidation(
                field = Field.PHONE,
                reason = FailedReason.EMPTY,
            ))
            // INVALID needs both tests to fail, so a value passes if PhoneNumberUtils accepts it
            // as a global number or if it has 11 or 12 digits once other characters are dropped;
            // for example "+7 (999) 123-45-67" has 11 digits and passes whatever the first test
            // says.
            !PhoneNumberUtils.isGlobalPhoneNumber(value) && value.filter { it.isDigit() }.length !in 11..12 -> FieldValidationStatus.Error(
                failedValidation = FailedValidation(
                    field = Field.PHONE,
                    reason = FailedReason.INVALID,
                )
            )
            else -> FieldValidationStatus.Success
        }
    }
}
