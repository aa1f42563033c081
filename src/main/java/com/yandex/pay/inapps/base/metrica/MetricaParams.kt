/*
 * Builds string maps of analytics parameters: one with the pay version and host package name, and
 * one with the merchant's id and name.
 */
package com.yandex.pay.inapps.base.metrica

import com.yandex.pay.inapps.base.api.MerchantData

object MetricaParams {
    private val KEY_PAY_VERSION = "pay_version"
    private val KEY_HOST_APP = "host_app"
    private val KEY_MERCHANT_ID = "merchant_id"
    private val KEY_MERCHANT_NAME = "merchant_name"
    private val KEY_MERCHANT_URL = "merchant_url"

    fun environmentParams(packageName: String): Map<String, String> =
        mapOf(
            KEY_PAY_VERSION to "1.0.1",
            KEY_HOST_APP to packageName,
        )

    fun merchantParams(merchantData: MerchantData): Map<String, String> =
        mutableMapOf<String, String>().apply {
            put(KEY_MERCHANT_ID, merchantData.id.value)
            put(KEY_MERCHANT_NAME, merchantData.name.value)

            // A null url leaves merchant_url out of the map entirely rather than adding an empty
            // value.
            merchantData.url?.let {
                put(KEY_MERCHANT_URL, it.value)
            }
        }
}
