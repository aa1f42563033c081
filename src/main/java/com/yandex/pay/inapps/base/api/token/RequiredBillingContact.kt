/*
 * Parcelable billing-contact requirement holding one Boolean, email, which has no default and must
 * be passed.
 */
package com.yandex.pay.inapps.base.api.token

import android.os.Parcelable
import com.yandex.pay.inapps.base.api.annotation.BaseApi
import kotlinx.parcelize.Parcelize

@BaseApi
@Parcelize
class RequiredBillingContact(
    val email: Boolean,
) : Parcelable
