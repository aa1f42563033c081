/*
 * Holds the Plus trial toggle choice, where null means neither accepted nor declined.
 */
package com.yandex.pay.inapps.base.presentation.features.payment

internal data class PlusTrial(val isToggleAccepted: Boolean?)
