/*
 * Holds a user's saved payment method, address, contacts, onboarding flag and billing email, each
 * nullable so any may be unset.
 */
package com.yandex.pay.inapps.base.core.models.settings

import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.core.network.models.contacts.ContactId

internal data class UserSettings(
    val paymentMethodId: UserPaymentMethod.Id?,
    val addressId: String?,
    val shippingContactId: ContactId?,
    val billingContactId: ContactId?,
    val isCheckoutOnboarded: Boolean?,
    val billingEmail: String?,
)
