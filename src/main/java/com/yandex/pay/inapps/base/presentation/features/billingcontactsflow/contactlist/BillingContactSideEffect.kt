package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.contactlist

/**
 * The one-time payload (side) effects.
 */
internal interface BillingContactSideEffect
