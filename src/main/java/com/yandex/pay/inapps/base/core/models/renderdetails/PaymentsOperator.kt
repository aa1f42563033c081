/*
 * Operator phone list; null and an empty list stay distinct values.
 */
package com.yandex.pay.inapps.base.core.models.renderdetails

data class PaymentsOperator(
    val phones: List<String>?,
)
