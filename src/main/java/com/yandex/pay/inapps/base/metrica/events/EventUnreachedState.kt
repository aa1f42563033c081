/*
 * Sealed set of analytics events recorded when a payment result screen opens but the transaction
 * state does not match that screen; each is a singleton with a fixed name and description.
 */
package com.yandex.pay.inapps.base.metrica.events

/**
 * Being sealed, the two objects below are its only subtypes, so a when over it can be exhaustive;
 * neither object overrides the empty additionalParams default.
 */
internal sealed class EventUnreachedState(
    override val name: String,
    protected override val description: String,
    override val additionalParams: Map<String, String> = emptyMap(),
) : PayEvent(name, additionalParams, description) {

    object PaymentResultFailWrongState : EventUnreachedState(
        name = "payment_result_fail_wrong_state",
        description = "Пользователь попал на экран ошибки оплаты, но состояние транзакции не является ошибкой"
    )

    object PaymentResultSuccessWrongState : EventUnreachedState(
        name = "payment_result_fail_success_state",
        description = "Пользователь попал на экран успешной оплаты, но состояние транзакции не является успешным"
    )
}
