/*
 * Describes a stored contact: its contact data plus an identifier and the service that owns it.
 */
package com.yandex.pay.inapps.base.core.models.contacts

import com.yandex.pay.inapps.core.network.models.contacts.ContactId
import com.yandex.pay.inapps.core.network.models.contacts.ContactOwnerService

/**
 * Implementers must provide ContactData's members as well as these two properties.
 */
public interface Contact : ContactData {
    public val id: ContactId
    public val ownerService: ContactOwnerService
}
