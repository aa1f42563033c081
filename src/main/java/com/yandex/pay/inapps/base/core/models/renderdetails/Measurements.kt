/*
 * Four Float dimensions; the code fixes no units and checks no ranges.
 */
package com.yandex.pay.inapps.base.core.models.renderdetails

data class Measurements(
    val length: Float,
    val height: Float,
    val width: Float,
    val weight: Float,
)
