/*
 * Finds a billing contact that meets the currently required billing fields and prefers the contact
 * already selected. It reads the selection and the required fields and validates the selection. If
 * that fails, it scans the stored billing contacts for the first valid one and makes it the
 * selection. The work is handed to the superclass on the immediate main dispatcher.
 */
package com.yandex.pay.inapps.base.core.usecases.contacts.billing

import com.yandex.pay.inapps.base.core.models.contacts.BillingContact
import com.yandex.pay.inapps.base.core.models.renderdetails.RequiredFields
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidateContactUseCase
import com.yandex.pay.inapps.base.core.usecases.order.GetCurrentRequiredFieldsUseCase
import com.yandex.pay.inapps.core.mvi.usecases.UseCase
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import javax.inject.Inject

/**
 * Returns billing contact suitable for billing candidate to update current paymethod, if any.
 * Also selects billing contact if current selected is not suitable and some another candidate found.
 */
internal class GetBillingContactCandidateUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val getCurrentRequiredFieldsUseCase: GetCurrentRequiredFieldsUseCase,
    private val validateContactUseCase: ValidateContactUseCase,
    private val getCurrentBillingContactsUseCase: GetCurrentBillingContactsUseCase,
    private val getCurrentSelectedBillingContactUseCase: GetCurrentSelectedBillingContactUseCase,
    private val selectBillingContactUseCase: SelectBillingContactUseCase,
) : UseCase<Unit, BillingContact?>(dispatchers.mainImmediate) {

    override suspend fun run(params: Unit): BillingContact? {
        val currentSelectedBillingContact = getCurrentSelectedBillingContactUseCase.execute(Unit)
        val requiredFields: RequiredFields = getCurrentRequiredFieldsUseCase.execute(Unit)

        if (currentSelectedBillingContact != null) {
            val validationResult = validateContactUseCase.execute(
                firstParam = currentSelectedBillingContact,
                secondParam = requiredFields.billingFields,
            )
            // A valid selection is returned as it is, and no selection call is made.
            if (validationResult.validationStatus.isSuccess) {
                return currentSelectedBillingContact
            }
        }

        // Entries are checked in the map's iteration order, and the scan stops at the first one
        // that passes; a null map or no passing entry gives null.
        val candidate = getCurrentBillingContactsUseCase.execute(Unit)?.entries?.firstOrNull {
            validateContactUseCase.execute(
                firstParam = it.value,
                secondParam = requiredFields.billingFields,
            ).validationStatus.isSuccess
        }?.value

        return if (candidate != null) {
            // The candidate is stored as the selection before it is returned.
            selectBillingContactUseCase.execute(candidate)
            candidate
        } else {
            // With no valid candidate, the old selection is returned unchanged, so the result may
            // be null or a contact that failed validation.
            currentSelectedBillingContact
        }
    }
}
