package com.yandex.pay.inapps.base.api.token

import android.os.Parcelable

import com.yandex.pay.inapps.base.api.annotation.BaseApi

import kotlinx.parcelize.Parcelize

/**
 * The entity that contains billing contact info.
 * @property billingContact                         Requirements for billing contact info.
 */
@BaseApi
@Parcelize
class RequiredFields(
    val billingContact: RequiredBillingContact,
) : Parcelable
