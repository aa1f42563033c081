package com.yandex.pay.inapps.base.core.models.contacts

/**
 * An item the user can pick from a list.
 */
internal interface Selectable {
    val isSelected: Boolean
}
