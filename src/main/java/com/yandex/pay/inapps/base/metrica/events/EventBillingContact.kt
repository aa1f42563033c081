package com.yandex.pay.inapps.base.metrica.events

/**
 * Contains events related to editing billing contact
 */
internal open class EventBillingContact(
    override val name: String,
    override val additionalParams: Map<String, String> = emptyMap(),
    override val description: String
) : PayEvent(name, additionalParams, description) {

    /**
     * Shows whether billing contact's phone and email fields should be filled
     *
     * [phoneRequested] - True when the phone field is required
     * [emailRequested] - True when the email field is required
     *
     */
    class FieldsRequested(
        phoneRequested: Boolean,
        emailRequested: Boolean

    ) : EventBillingContact(
        name = "billing_contacts_requested",
        additionalParams = mapOf(
            "phone_requested" to phoneRequested.toString(),
            "email_requested" to emailRequested.toString()
        ),
        description = "Запрошены биллинг поля"
    )

    /**
     * User opened the screen with editing a contact
     */
    object ScreenShown : EventBillingContact(
        name = "billing_contact_screen_shown",
        description = "Пользователь открыл экран редактирования контакта"
    )

    /**
     * User cancelled the screen with editing a contact
     */
    object ScreenCancelled : EventBillingContact(
        name = "billing_contact_screen_cancelled",
        description = "Пользователь закрыл экран редактирования контакта"
    )

    /**
     * Creates new contact
     *
     * [emailFilled] - Shows if the email field is not empty
     * [nameFilled] - Shows if the name field is not empty
     * [surnameFilled] - Shows if the surname field is not empty
     * [phoneNumberFilled] - Shows if the phone number field is not empty
     *
     */
    class Created(
        emailFilled: Boolean,
        nameFilled: Boolean,
        surnameFilled: Boolean,
        phoneNumberFilled: Boolean
    ) : EventBillingContact(
        name = "billing_contact_created",
        additionalParams = mapOf(
            "name_filled" to nameFilled.toString(),
            "surname_filled" to surnameFilled.toString(),
            "phone_number_filled" to phoneNumberFilled.toString(),
            "email_filled" to emailFilled.toString()
        ),
        description = "Пользователь создал новый контакт"
    )

    /**
     * Edits new contact
     *
     * [nameFilled] - Shows if the name field is not empty
     * [surnameFilled] - Shows if the surname field is not empty
     * [phoneNumberFilled] - Shows if the phone number field is not empty
     * [emailFilled] - Shows if the email field is not empty
     *
     */
    class Edited(
        nameFilled: Boolean,
        surnameFilled: Boolean,
        phoneNumberFilled: Boolean,
        emailFilled: Boolean
    ) : EventBillingContact(
        name = "billing_contact_edited",
        additionalParams = mapOf(
            "email_filled" to emailFilled.toString(),
            "name_filled" to nameFilled.toString(),
            "surname_filled" to surnameFilled.toString(),
            "phone_number_filled" to phoneNumberFilled.toString(),
        ),
        description = "Пользователь отредактировал контакт"
    )

    /**
     * Saving the contact failed
     *
     * [reason] - failure reason
     *
     */
    class SaveFailed(reason: String) : EventBillingContact(
        name = "biling_contact_save_failed",
        additionalParams = mapOf("reason" to reason),
        description = "Сохранение контактов вернуло ошибку"
    )
}
