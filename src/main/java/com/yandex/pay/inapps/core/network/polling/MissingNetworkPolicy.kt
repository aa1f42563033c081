package com.yandex.pay.inapps.core.network.polling

import kotlin.time.Duration

/**
 * When connectivity is lost, polling either stops or resumes after reconnecting, waiting
 * nextInterval.
 */
internal sealed interface MissingNetworkPolicy {

    /**
     * Прекратить polling'овать
     */
    object StopPolling : MissingNetworkPolicy

    /**
     * Продолжить polling'овать после восстановления соединения
     * @property nextInterval интервал, через который сделать следующий запрос
     */
    data class ResumePolling internal constructor(val nextInterval: Duration) : MissingNetworkPolicy
}
