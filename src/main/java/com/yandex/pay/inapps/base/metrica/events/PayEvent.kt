/*
 * Defines the closed set of analytics events the payment flow can report, each as a subclass of
 * the sealed PayEvent. Each subclass passes a fixed name, an optional string map and a description
 * up to Event, so typed values are turned into strings once, in the constructor call.
 * Parameterless events are singleton objects. Events carrying data are data classes, whose equals
 * and hashCode cover their constructor values, private ones included. Some events also implement
 * Signal and the rest are plain Events. Because the class is sealed, a when expression over
 * PayEvent can be exhaustive without an else branch.
 */
package com.yandex.pay.inapps.base.metrica.events

import com.yandex.pay.inapps.core.analytics.api.Event
import com.yandex.pay.inapps.core.analytics.api.Signal

/**
 * Base for every analytics event: a fixed wire name, string-only parameters (empty when omitted)
 * and a protected human-readable description. Renaming a `name` value changes what the analytics
 * side receives.
 */
internal sealed class PayEvent(
    override val name: String,
    override val additionalParams: Map<String, String> = mapOf(),
    override val description: String,
) : Event() {

    /**
     * The constant names themselves are sent as parameter values (e.g. "NEW_SBP"), so renaming a
     * constant changes the reported data.
     */
    enum class PaymentMethod { CARD, NEW_CARD, SBP, NEW_SBP }
    /**
     * Like PaymentMethod, constants are reported by their name, e.g. SPLIT is sent as "SPLIT" by
     * PaymentStart and PayFormReady.
     */
    enum class PaymentType { FULL, SPLIT }


    /**
     * Parameters are built once, when the event is constructed. Booleans are sent as "true" or
     * "false".
     */
    data class CreatePaymentSession(
        val isInternalSession: Boolean,
    ) : PayEvent(
        name = "create_payment_session",
        additionalParams = mapOf("is_internal_session" to isInternalSession.toString()),
        description = "Платежная сессия создана",
    ),
        Signal

    /**
     * The flag is private, so outside code sees it only through additionalParams as "true" or
     * "false". Data-class equality still compares it: two AuthorizationChecked(true) instances are
     * equal.
     */
    data class AuthorizationChecked(
        private val isAuthorized: Boolean,
    ) : PayEvent(
        name = "authorization_checked",
        additionalParams = mapOf(
            "is_authorized" to isAuthorized.toString()
        ),
        description = "Проверена авторизация пользователя",
    ),
        Signal

    /**
     * Parameterless events are singletons with an empty parameter map. Only some events also
     * implement Signal; DeletePaymentSession, for example, is a plain Event.
     */
    object AuthorizationHappenedGranted : PayEvent(
        name = "authorization_happened_granted",
        description = "Авторизация прошла успешно",
    ),
        Signal

    /**
     * A singleton, so every report of this event is the same instance with an empty parameter map.
     */
    object AuthorizationHappenedCancelled : PayEvent(
        name = "authorization_happened_cancelled",
        description = "Авториазция отменена. Переход на экран онбординга авторизации.",
    ),
        Signal

    /**
     * The wire name "remove_payment_session" differs from the class name. This event is a plain
     * Event, not a Signal.
     */
    object DeletePaymentSession : PayEvent(
        name = "remove_payment_session",
        description = "Платежная сессия удалена",
    )

    /**
     * The three web-view form events share the "_web_view_form" suffix. Only FinishLoadWebViewForm
     * carries a parameter.
     */
    object InitWebViewForm : PayEvent(
        name = "init_web_view_form",
        description = "Форма открывается в вебвью.",
    ),
        Signal

    object StartLoadWebViewForm : PayEvent(
        name = "start_load_web_view_form",
        description = "Форма загружается в вебвью.",
    ),
        Signal

    /**
     * The result is exposed as a public property and also sent as "is_success", e.g. a failed load
     * gives "false".
     */
    data class FinishLoadWebViewForm(
        val isSuccess: Boolean,
    ) : PayEvent(
        name = "finish_load_web_view_form",
        additionalParams = mapOf(
            "is_success" to isSuccess.toString()
        ),
        description = "Форма загрузилась в webview",
    ),
        Signal

    object OpenUrlFromWebViewForm : PayEvent(
        name = "open_url_from_web_view_form",
        description = "Форма обработала запрос на открытие URL",
    ),
        Signal

    object ReloginFromWebViewForm : PayEvent(
        name = "relogin_from_web_view_form",
        description = "Форма обработала запрос на смену аккаунта",
    ),
        Signal

    /**
     * The load, cancel and error form events are all parameterless Signals, so they differ only by
     * name and description.
     */
    object LoadPaymentForm : PayEvent(
        name = "load_payment_form",
        description = "Платежная форма загружается",
    ),
        Signal

    object CancelLoadPaymentForm : PayEvent(
        name = "cancel_load_payment_form",
        description = "Загрузка формы отменена",
    ),
        Signal

    object ErrorLoadPaymentForm : PayEvent(
        name = "error_load_payment_form",
        description = "Ошибка загрузки платежной формы",
    ),
        Signal

    /**
     * Unlike OpenSuccessPaymentResultScreen, this event does not implement Signal.
     */
    object LoadSuccessPaymentData : PayEvent(
        name = "load_success_payment_data",
        description = "Загрузка данных уже оплаченного заказа",
    )

    /**
     * The wire name "open_success_payment_screen" omits the "Result" part of the class name.
     */
    object OpenSuccessPaymentResultScreen : PayEvent(
        name = "open_success_payment_screen",
        description = "Открыт экран успешной оплаты, тк платежная ссылка уже оплачена",
    ),
        Signal

    /**
     * A plain Event, unlike the Signal it pairs with.
     */
    object FailedOpenSuccessPaymentResultScreen : PayEvent(
        name = "failed_open_success_payment_screen",
        description = "Не удалось открыть экран успешной оплаты",
    )

    object CancelPaymentForm : PayEvent(
        name = "cancel_payment_form",
        description = "Оплата на платежной форме отменена",
    ),
        Signal

    object StartPaymentForm : PayEvent(
        name = "start_payment_form",
        description = "Платежная форма открыта",
    ),
        Signal

    /**
     * CancelPaymentForm and StartPaymentForm are Signals, while closing the form is reported as a
     * plain Event.
     */
    object ClosePaymentForm : PayEvent(
        name = "close_payment_form",
        description = "Платежная форма закрыта",
    )

    /**
     * The wire name is longer than the class name: "payment_methods_split_unavailable_message".
     */
    object SplitUnavailable : PayEvent(
        name = "payment_methods_split_unavailable_message",
        description = "Сплит пока не доступен",
    )

    /**
     * The three payment outcome events carry no parameters. PayError is the outcome event that
     * reports detail.
     */
    object PaySuccess : PayEvent(
        name = "pay_success",
        description = "Платеж прошел успешно",
    ),
        Signal

    object PayCancel : PayEvent(
        name = "pay_cancel",
        description = "Платеж отменен",
    ),
        Signal

    object PayFailure : PayEvent(
        name = "pay_failure",
        description = "Платеж завершен с ошибкой",
    ),
        Signal

    /**
     * Reported under the key "is_user_error". The flag is private, so callers cannot read it back
     * from the event.
     */
    data class PayError(
        private val isUserError: Boolean,
    ) : PayEvent(
        name = "pay_error",
        additionalParams = mapOf("is_user_error" to isUserError.toString()),
        description = "Ошибка во время проведения платежа",
    ),
        Signal

    /**
     * A plain Event, although the other pay_ outcome events are Signals.
     */
    object PayAuth : PayEvent(
        name = "pay_auth",
        description = "Требуется переавторизация",
    )

    /**
     * The time is sent as its raw decimal string with no unit attached, e.g. 1500L becomes "1500".
     */
    data class ContractLaunchFromButton(
        private val time: Long,
    ) : PayEvent(
        name = "launch_contract_from_button",
        additionalParams = mapOf("time" to time.toString()),
        description = "Запуск контракта из кнопки",
    )

    /**
     * Both values are reported by enum constant name, e.g. CARD and SPLIT become "CARD" and
     * "SPLIT".
     */
    data class PaymentStart(
        private val paymentMethod: PaymentMethod,
        private val paymentType: PaymentType,
    ) : PayEvent(
        name = "payment_start",
        additionalParams = mapOf(
            "payment_method" to paymentMethod.name,
            "payment_type" to paymentType.name
        ),
        description = "Нажали на кнопку 'Оплатить'",
    ),
        Signal

    /**
     * List parameters are joined with joinToString's default ", " separator, e.g. [CARD, SBP]
     * becomes "CARD, SBP". An empty list becomes "", and duplicates are kept in order.
     */
    data class PayFormReady(
        private val isCardAvailable: Boolean,
        private val isSplitAvailable: Boolean,
        private val paymentMethods: List<PaymentMethod>,
        private val paymentTypes: List<PaymentType>,
        private val splitPlansCount: Int,
        private val isBankSdkSplitPlans: Boolean,
    ) : PayEvent(
        name = "pay_form_ready",
        additionalParams = mapOf(
            "is_card" to isCardAvailable.toString(),
            "is_split" to isSplitAvailable.toString(),
            "payment_methods" to paymentMethods.joinToString { it.name },
            "payment_types" to paymentTypes.joinToString { it.name },
            "split_plans_count" to splitPlansCount.toString(),
            "is_bank_sdk_split_plans" to isBankSdkSplitPlans.toString(),
        ),
        description = "Платежная форма загрузилась",
    ),
        Signal

    /**
     * Only the success screen event implements Signal. The failure screen events below are plain
     * Events.
     */
    object PaymentTransactionSuccessScreenShown : PayEvent(
        name = "payment_transaction_success_screen_shown",
        description = "Пользователь увидел экран успеха транзакции",
    ),
        Signal

    /**
     * A parameterless plain Event. The success and failure screen events differ here only by name,
     * description and Signal.
     */
    object PaymentTransactionFailureScreenShown : PayEvent(
        name = "payment_transaction_failure_screen_shown",
        description = "Пользователь увидел экран неуспеха транзакции",
    )

    /**
     * A parameterless plain Event, like the failure screen event above.
     */
    object PaymentUnknownErrorScreenShown : PayEvent(
        name = "payment_transaction_failure_screen_shown",
        description = "Пользователь увидел экран неизвестной ошибки неуспешной транзакции",
    )

    /**
     * It uses the same "time" key as ContractLaunchFromButton, and the two are told apart only by
     * event name. No range check is made, so a negative value is sent as written, e.g. -5L becomes
     * "-5".
     */
    data class PaymentScreenStartTime(
        private val time: Long,
    ) : PayEvent(
        name = "payment_screen_start_time",
        additionalParams = mapOf(
            "time" to time.toString(),
        ),
        description = "Время загрузки экрана оплаты"
    )

    /**
     * Each duration is sent independently as a decimal string. Zero is reported as "0", not
     * omitted.
     */
    data class OrientationTimes(
        private val portraitTime: Long,
        private val landscapeTime: Long,
    ) : PayEvent(
        name = "screen_orientation_times",
        additionalParams = mapOf(
            "portrait_time" to portraitTime.toString(),
            "landscape_time" to landscapeTime.toString()
        ),
        description = "Время сессий в различных вариантах ориентации экрана"
    )
}
