/*
 * Turns Contact fields and validation errors into display strings. getFullName gives the name line
 * in ContactListItemView. getErrorTitle makes the same choice between the generic and
 * field-specific error messages as that view's subtitle logic. Phone and email helpers return null
 * when the source field is null.
 */
package com.yandex.pay.inapps.base.presentation.views.contact

import android.content.Context
import android.telephony.PhoneNumberUtils
import com.yandex.pay.inapps.base.core.models.contacts.Contact
import com.yandex.pay.inapps.base.core.models.contacts.Field
import com.yandex.pay.inapps.base.core.models.contacts.ValidationStatus
import com.yandex.pay.inapps.core.strings.R

/**
 * Empty and null count the same. Name "Anna" with no surname gives "Anna". When both parts are
 * present, they go through the format string with name first and surname second.
 */
internal fun Contact.getFullName(context: Context): String? {
    return when {
        this.name.isNullOrEmpty() && this.surname.isNullOrEmpty() -> null
        !this.name.isNullOrEmpty() && this.surname.isNullOrEmpty() -> this.name
        !this.surname.isNullOrEmpty() && this.name.isNullOrEmpty() -> this.surname
        !this.surname.isNullOrEmpty() && !this.name.isNullOrEmpty() -> {
            context.getString(
                R.string.ypay_billing_contact_name_format,
                name,
                surname,
            )
        }
        else -> null
    }
}
internal fun Contact.getNumberInUIFormat(): String? {
    return phone?.let { PhoneNumberUtils.formatNumber(it, "ru") }
}

internal fun Contact.getEmailInUIFormat(context: Context): String? {
    return email?.let {
        context.getString(
            R.string.ypay_billing_contact_email_format,
            it.lowercase().replace(" ", ""),
        )
    }
}

/**
 * An empty list gives null and more than one field gives the generic message. Exactly one field
 * maps to its field-specific message.
 */
internal fun ValidationStatus.Error.getErrorTitle(context: Context): String? {
    return when {
        failedFields.isEmpty() -> null
        failedFields.size > 1 -> context.getString(R.string.ypay_billing_contact_more_one_field_in_error)
        else -> when (failedFields.first().field) {
            Field.EMAIL -> context.getString(R.string.ypay_billing_contact_email_field_in_error)
            Field.PHONE -> context.getString(R.string.ypay_billing_contact_phone_field_in_error)
        }
    }
}
