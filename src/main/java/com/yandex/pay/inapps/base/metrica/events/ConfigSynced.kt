package com.yandex.pay.inapps.base.metrica.events

import com.yandex.pay.inapps.core.analytics.api.Event

/**
 * Отправляется при завершении синхронизации RemoteConfig
 *
 * [isSuccess] - флаг, который означает завершилась ли синхронизация успехом
 */
data class ConfigSynced (
    val isSuccess: Boolean,
    val syncTimeMs: Long,
    override val name: String = "remote_config_synced_state",
    override val description: String = "Синхронизация RemoteConfig завершилась",
    override val additionalParams : Map<String, String> = mapOf(
        "is_success" to isSuccess.toString(),
        "sync_time_ms" to syncTimeMs.toString()
    )
): Event()
