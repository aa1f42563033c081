/*
 * Wraps a token string as its own type; serialized as the bare string.
 */
package com.yandex.pay.inapps.core.network.models.renderdetails

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable @JvmInline value class EncryptedToken(val value: String)
