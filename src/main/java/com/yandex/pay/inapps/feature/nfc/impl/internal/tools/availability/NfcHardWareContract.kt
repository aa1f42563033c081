/*
 * Reports NFC as supported when the platform gives a default adapter for the application context.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal.tools.availability

import android.content.Context
import android.nfc.NfcAdapter
import com.yandex.pay.inapps.core.di.context.ApplicationContext
import javax.inject.Inject

internal class NfcHardWareContract @Inject constructor(
    @ApplicationContext private val context: Context,
) : INfcHardWareContract {

    /**
     * An adapter that is turned off still counts.
     */
    override fun isNfcSupported(): Boolean = NfcAdapter.getDefaultAdapter(context) != null
}
