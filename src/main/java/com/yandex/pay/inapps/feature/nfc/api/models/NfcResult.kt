/*
 * Holds the card number and date handed to NfcFeature result listeners.
 */
package com.yandex.pay.inapps.feature.nfc.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel inside a Bundle.
 */
@Parcelize
data class NfcResult(
    val cardNumber: String,
    val date: String,
) : Parcelable
