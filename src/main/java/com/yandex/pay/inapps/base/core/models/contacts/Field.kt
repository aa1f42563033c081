package com.yandex.pay.inapps.base.core.models.contacts

/**
 * A contact field that an order can require and that validation checks.
 */
internal enum class Field {
    EMAIL,
    PHONE,
}
