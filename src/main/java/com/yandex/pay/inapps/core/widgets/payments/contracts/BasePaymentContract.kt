package com.yandex.pay.inapps.core.widgets.payments.contracts

/**
 * An item of the vertical payment methods list (BasePaymentView).
 */
interface BasePaymentContract
