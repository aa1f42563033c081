/*
 * Models user settings as a kotlinx.serialization record, mapping each property to a snake_case
 * JSON key.
 */
package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.network.models.cards.CardId
import com.yandex.pay.inapps.core.network.models.contacts.ContactId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes without error; a missing onboarding flag
 * becomes false, and shippingContactId reads the plain contact_id key.
 */
@Serializable
internal data class UserSettingsDto(
    @SerialName("card_id") val cardId: CardId? = null,
    @SerialName("address_id") val addressId: String? = null,
    @SerialName("billing_contact_id") val billingContactId: ContactId? = null,
    @SerialName("contact_id") val shippingContactId: ContactId? = null,
    @SerialName("is_checkout_onboarded") val isCheckoutOnboarded: Boolean? = false,
    @SerialName("billing_email") val billingEmail: String? = null,
)
