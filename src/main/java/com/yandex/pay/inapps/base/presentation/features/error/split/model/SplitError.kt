/*
 * Closed set of split errors: split not available, or phone number not verified.
 */
package com.yandex.pay.inapps.base.presentation.features.error.split.model

internal sealed interface SplitError {

    object SplitNotAvailable : SplitError {
    }

    object PhoneNumberNotVerified : SplitError
}
