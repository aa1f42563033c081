/*
 * Converts user settings between the domain model and the network DTO in both directions. convert
 * builds the DTO, and reverse rebuilds the model from it. Only the payment method id changes type:
 * it is wrapped as a CardId going out and as a UserPaymentMethod.Id coming back, and its raw value
 * is carried over each time.
 */
package com.yandex.pay.inapps.base.network.converters

import com.yandex.pay.inapps.base.core.models.cards.UserPaymentMethod
import com.yandex.pay.inapps.base.core.models.settings.UserSettings
import com.yandex.pay.inapps.core.mvi.usecases.converter.Converter
import com.yandex.pay.inapps.core.network.models.UserSettingsDto
import com.yandex.pay.inapps.core.network.models.cards.CardId
import javax.inject.Inject

/**
 * Two-way mapping between the stored user settings and the DTO. Every field except the payment
 * method id is copied unchanged in both directions.
 */
internal class UserSettingsConverter @Inject constructor(): Converter<UserSettings, UserSettingsDto> {

    /**
     * A null paymentMethodId gives a null cardId. Otherwise its value is rewrapped as a CardId, so
     * the id survives a round trip through reverse.
     */
    override fun convert(from: UserSettings): UserSettingsDto {
        return UserSettingsDto(
            cardId = from.paymentMethodId?.let { CardId(it.value) },
            addressId = from.addressId,
            billingContactId = from.billingContactId,
            shippingContactId = from.shippingContactId,
            isCheckoutOnboarded = from.isCheckoutOnboarded,
            billingEmail = from.billingEmail
        )
    }

    /**
     * This is the mirror of convert. A missing cardId leaves paymentMethodId null, so settings
     * with no chosen card stay without one.
     */
    override fun reverse(from: UserSettingsDto): UserSettings {
        return UserSettings(
            paymentMethodId = from.cardId?.let { UserPaymentMethod.Id(it.value) },
            addressId = from.addressId,
            billingContactId = from.billingContactId,
            shippingContactId = from.shippingContactId,
            isCheckoutOnboarded = from.isCheckoutOnboarded,
            billingEmail = from.billingEmail
        )
    }
}
