/*
 * Inline serializable wrapper for a String id, encoded as the plain string.
 */
package com.yandex.pay.inapps.core.network.models.contacts

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
public value class ContactId(public val value: String)
