/*
 * Combines a contact with its validation status and a selection flag through interface delegation.
 */
package com.yandex.pay.inapps.base.core.models.contacts

internal data class BillingContact(
    private val baseContact: Contact,
    private val validation: Validated,
    override val isSelected: Boolean
) : Contact by baseContact, Validated by validation, Selectable
