package com.yandex.pay.inapps.base.api.token

import android.os.Parcelable
import com.yandex.pay.inapps.base.api.annotation.BaseApi
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Inline value class, so kotlinx serialization writes the bare code string, not a wrapping object.
 */
@BaseApi
@Serializable
/**
 * Type representing payment gateway
 * @property value: Payment gateway code
 */
@Parcelize
@JvmInline
value class Gateway(
    val value: String,
) : Parcelable
