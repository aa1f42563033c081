/*
 * Defines the pay button analytics events, from the button being shown and personalized, through
 * the click, to receiving and validating the host's payment data. Each event fixes its name and
 * description and turns its constructor arguments into a string map when it is constructed. The
 * payment-methods error also builds a complex parameter holding arrays. In this file, only Shown
 * and Click also implement Signal.
 */
package com.yandex.pay.inapps.base.metrica.events

import com.yandex.pay.inapps.base.api.bolt.PaymentData
import com.yandex.pay.inapps.core.analytics.api.ComplexObjectParam
import com.yandex.pay.inapps.core.analytics.api.Signal
import com.yandex.pay.inapps.core.analytics.api.buildParam

/**
 * Open base that, unlike the PayEvent call here, also overrides additionalParamsComplex. In this
 * file only PaymentMethodsComplianceError extends it; the other nested events extend PayEvent
 * directly.
 */
internal open class EventPayButton(
    override val name: String,
    override val description: String,
    override val additionalParams: Map<String, String> = mapOf(),
    override val additionalParamsComplex: ComplexObjectParam? = null,
) : PayEvent(
    name = name,
    additionalParams = additionalParams,
    description = description,
) {

    /**
     * Implements Signal alongside PayEvent, and records theme and size exactly as given.
     */
    internal class Shown(
        theme: String, size: String
    ) : PayEvent(
        name = "pay_button_shown",
        description = "Кнопка показана пользователю",
        additionalParams = mapOf(
            "theme" to theme,
            "size" to size,
        ),
    ), Signal

    /**
     * Booleans are stored as "true" or "false", and a null cashBackAmount is recorded as
     * no_cashback, so every key always has a value.
     */
    internal class PersonalizationFinished(
        theme: String,
        size: String,
        type: String,
        hasSplit: Boolean,
        isCashBackShown: Boolean,
        cashBackAmount: String?
    ) : PayEvent(
        name = "pay_button_personalization_finished",
        description = "Кнопка завершила персонализацию",
        additionalParams = mapOf(
            "theme" to theme,
            "size" to size,
            "type" to type,
            "has_split" to hasSplit.toString(),
            "cash_back_shown" to isCashBackShown.toString(),
            "cash_back_amount" to (cashBackAmount ?: "no_cashback"),
        ),
    )

    internal object Click :
        PayEvent(
            name = "pay_button_click",
            description = "Клик по кнопке 'Yandex Pay'. Начато ожидание данных от хост-приложения",
        ),
        Signal

    object DataReceiving {

        /**
         * data_type is the runtime class's simple name. For a class without one, simpleName is
         * null and toString gives the text "null". time is written as a plain decimal string.
         */
        internal class DataReceived(
            private val data: PaymentData,
            private val time: Long,
        ) : PayEvent(
            name = "pay_data_received",
            description = "Хост предоставил данные",
            additionalParams = mapOf(
                "data_type" to data::class.simpleName.toString(),
                "time" to time.toString(),
            )
        )

        internal object DataReceiveTimeout
            : PayEvent(
            name = "pay_data_receive_error",
            description = "Таймаут на получение данных от хост-приложения",
        )

        internal object DataValidationError
            : PayEvent(
            name = "pay_data_validation_error",
            description = "Данные хост-приложения не прошли валидацию",
        )

        internal class PaymentMethodsComplianceError(
            merchantId: String,
            selectedPaymentMethods: List<String>,
            availablePaymentMethods: List<String>,
            paymentType: String
        ) : EventPayButton(
            name = "pay_payment_methods_validation_error",
            description = "Данные хост-приложения имеют ошибки",
            additionalParams = mapOf(
                "merchant_id" to merchantId,
                "payment_type" to paymentType
            ),
            additionalParamsComplex = buildParam {
                // Each item becomes its own object keyed by its index, so ["a", "b"] yields [{"0":
                // "a"}, {"1": "b"}], and an empty list yields an empty array.
                appendArray("selected_payment_methods") {
                    selectedPaymentMethods.mapIndexed { index, item ->
                        toObject(mapOf(index.toString() to item))
                    }
                }
                // Built the same way as selected_payment_methods, with indexes counted again from
                // zero.
                appendArray("available_payment_methods") {
                    availablePaymentMethods.mapIndexed { index, item ->
                        toObject(mapOf(index.toString() to item))
                    }
                }
            },
        )
    }
}
