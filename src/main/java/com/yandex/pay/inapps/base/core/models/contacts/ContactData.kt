/*
 * Sealed set of nullable name, surname, email and phone fields.
 */
package com.yandex.pay.inapps.base.core.models.contacts

public sealed interface ContactData {
    public val name: String?
    public val surname: String?
    public val email: String?
    public val phone: String?
}
