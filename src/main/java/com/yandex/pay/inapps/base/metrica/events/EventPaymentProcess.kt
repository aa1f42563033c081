/*
 * Builds the analytics events for one payment attempt. Each nested data class fixes its own event
 * name, a Russian description and a map of string parameters, and hands them to the
 * EventPaymentProcess constructor, which forwards them to PayEvent. The three enums supply the
 * string values placed in those maps, so callers pass typed values while the maps hold only the
 * enum keys. Every event except the start event records a payment flow type and a time value under
 * time_from_begin, and the finish event also adds a success flag.
 */
package com.yandex.pay.inapps.base.metrica.events

/**
 * Open so the nested data classes can extend it; its three properties override PayEvent's and are
 * also passed to PayEvent's constructor.
 */
internal open class EventPaymentProcess(override val name: String,
                               override val additionalParams: Map<String, String>,
                               override val description: String
) : PayEvent(name, additionalParams, description) {
    /**
     * flowName is the value every event below writes under payment_type.
     */
    enum class PaymentFlowType(val flowName: String) { URL_FLOW("url_flow"), CART_FLOW("cart_flow") }
    /**
     * Only the start event reads splitTypeKey, writing it under split_type.
     */
    enum class SplitType(val splitTypeKey: String) { NO_SPLIT("no_split"), BNPL_SPLIT("bnpl_split") }
    /**
     * Only the start event reads paymentMethodKey, writing it under payment_method.
     */
    enum class PaymentMethod(val paymentMethodKey: String) { CARD("card"), SBP("sbp") }

    /**
     * As a data class, its equals, hashCode and toString come from the three constructor values
     * only; for example URL_FLOW, NO_SPLIT, CARD gives payment_type url_flow, split_type no_split,
     * payment_method card.
     */
    data class EventPaymentProcessStarted (private val paymentType: PaymentFlowType,
                                           private val splitType: SplitType,
                                           private val paymentMethod: PaymentMethod) : EventPaymentProcess(
            name = "payment_process_started",
            additionalParams = mapOf("payment_type" to paymentType.flowName,
                    "split_type" to splitType.splitTypeKey,
                    "payment_method" to paymentMethod.paymentMethodKey),
            description = "Начат процесс оплаты"
    )

    /**
     * time is written as its decimal string with no unit conversion, so 1500 becomes "1500" under
     * time_from_begin in whatever unit the caller used.
     */
    data class EventPaymentProcessChallenge (private val paymentType: PaymentFlowType,
                                             private val time: Long) : EventPaymentProcess(
        name = "payment_process_challenge",
        additionalParams = mapOf("payment_type" to paymentType.flowName,
                                 "time_from_begin" to time.toString()),
        description = "Начался челлендж пользователя"
    )

    /**
     * Same two parameters as the challenge event, told apart only by name and description.
     */
    data class NewSbpPaymentTokenChallenge (private val paymentType: PaymentFlowType,
                                         private val time: Long) : EventPaymentProcess(
        name = "payment_process_new_sbp_token_challenge",
        additionalParams = mapOf("payment_type" to paymentType.flowName,
            "time_from_begin" to time.toString()),
        description = "Начался челлендж оплаты новым счетом сбп"
    )

    /**
     * Carries the same payment_type and time_from_begin pair as the other challenge events.
     */
    data class AddNewCardChallenge (private val paymentType: PaymentFlowType,
                                    private val time: Long) : EventPaymentProcess(
        name = "payment_process_add_new_card_challenge",
        additionalParams = mapOf("payment_type" to paymentType.flowName,
            "time_from_begin" to time.toString()),
        description = "Началась привязка карты во время платежа"
    )

    /**
     * Shares the payment_type and time_from_begin layout; only the event name marks it as the tfa
     * step.
     */
    data class EventPaymentTfaCodeChallenge (private val paymentType: PaymentFlowType,
                                             private val time: Long) : EventPaymentProcess(
            name = "payment_process_tfa_code_challenge",
            additionalParams = mapOf("payment_type" to paymentType.flowName,
                    "time_from_begin" to time.toString()),
            description = "Начался tfa челлендж"
    )

    data class EventPaymentProcessFingerprinting (private val paymentType: PaymentFlowType,
                                                  private val time: Long) : EventPaymentProcess(
            name = "payment_process_fingerprinting",
            additionalParams = mapOf("payment_type" to paymentType.flowName,
                                     "time_from_begin" to time.toString()),
            description = "Началась проверка отпечатка фингерпринтинг"
    )

    /**
     * Uses the same parameter keys as the challenge start events.
     */
    data class EventPaymentProcessChallengeFinished (private val paymentType: PaymentFlowType,
                                                     private val time: Long) : EventPaymentProcess(
        name = "payment_process_challenge_finished",
        additionalParams = mapOf("payment_type" to paymentType.flowName,
                                 "time_from_begin" to time.toString()),
        description = "Челлендж пользователя завершен"
    )

    data class EventPaymentProcessFinishLoading (private val paymentType: PaymentFlowType,
                                                 private val time: Long) : EventPaymentProcess(
            name = "payment_process_finish_loading",
            additionalParams = mapOf("payment_type" to paymentType.flowName,
                    "time_from_begin" to time.toString()),
            description = "Завершаем процесс оплаты"
    )

    /**
     * isSuccess goes through Boolean.toString, so CART_FLOW, 3200, true yields payment_type
     * cart_flow, time_from_begin 3200, is_success true.
     */
    data class EventPaymentProcessFinished (private val paymentType: PaymentFlowType,
                                            private val time: Long,
                                            private val isSuccess: Boolean) : EventPaymentProcess(
            name = "payment_process_finished",
            additionalParams = mapOf("payment_type" to paymentType.flowName,
                    "time_from_begin" to time.toString(),
                    "is_success" to isSuccess.toString()),
            description = "Процесс оплаты завершен"
    )
}
