/*
 * Wraps one string so it can be parcelled and serialized; as a plain class, equality is by
 * identity.
 */
package com.yandex.pay.inapps.base.api

import android.os.Parcelable

import com.yandex.pay.inapps.base.api.annotation.BaseApi

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
@BaseApi
public class Metadata(public val value: String) : Parcelable
