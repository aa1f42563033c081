/*
 * Validates only the requested fields of a contact by sending each Field to the email or phone
 * validator, keeping the failures and wrapping them in a Validation. An empty failure list gives
 * Success; otherwise Error carries the failures in the order the fields were listed.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts

import com.yandex.pay.inapps.base.core.models.contacts.ContactData
import com.yandex.pay.inapps.base.core.models.contacts.FailedValidation
import com.yandex.pay.inapps.base.core.models.contacts.Field
import com.yandex.pay.inapps.base.core.models.contacts.FieldValidationStatus
import com.yandex.pay.inapps.base.core.models.contacts.Validated
import com.yandex.pay.inapps.base.core.models.contacts.Validation
import com.yandex.pay.inapps.base.core.models.contacts.ValidationStatus
import com.yandex.pay.inapps.core.mvi.usecases.UseCaseTwoParams
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

internal class ValidateContactUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val validatePhoneUseCase: ValidatePhoneUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
) : UseCaseTwoParams<ContactData, List<Field>, Validated>(dispatchers.default) {

    override suspend fun run(firstParam: ContactData, secondParam: List<Field>): Validated {
        val failedValidations = getFailedFields(firstParam, secondParam)
        // An empty field list also gives Success, since nothing is checked.
        val status = when (failedValidations.isEmpty()) {
            true -> ValidationStatus.Success
            else -> ValidationStatus.Error(failedValidations)
        }
        return Validation(status)
    }

    /**
     * Each validator returns a FieldValidationStatus; filterIsInstance drops every non-Error
     * status and each Error is unwrapped to its failedValidation. A field listed twice is
     * validated twice and can add two failures.
     */
    private suspend fun getFailedFields(
        contact: ContactData,
        fields: List<Field>
    ): List<FailedValidation> = fields.map { field ->
        when (field) {
            // The when has no else branch, so adding a Field value requires a new branch here.
            Field.EMAIL -> validateEmailUseCase.execute(contact)
            Field.PHONE -> validatePhoneUseCase.execute(contact)
        }
    }
        .filterIsInstance<FieldValidationStatus.Error>()
        .map { it.failedValidation }
}
