package com.yandex.pay.inapps.core.network.models

import com.yandex.pay.inapps.core.network.models.phone.Phone
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *  Параметры подтверждения.
 *
 * @param state - Состояние
 * @param retryBudget - Количество попыток на повторную отправку
 * @param submitBudget - Количество попыток на ввод кода
 * @param phone - Телефонный номер
 * @param timeToRetry - Время до повторной отправки
 *
 */
@Serializable
internal data class TfaChallengeParams(
    @SerialName("state")
    val state: String,
    @SerialName("retry_budget")
    val retryBudget: Int,
    @SerialName("submit_budget")
    val submitBudget: Int,
    @SerialName("phone")
    val phone: Phone?,
    @SerialName("time_to_retry")
    val timeToRetry: Int?,
)
