package com.yandex.pay.inapps.core.network.models.api

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
internal value class GatewayDto(val value: String)
