package com.yandex.pay.inapps.base.core.models.contacts

/**
 * Why a contact field failed validation.
 */
internal enum class FailedReason {
    EMPTY,
    INVALID,
}
