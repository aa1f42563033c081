package com.yandex.pay.inapps.feature.nfc.impl.internal.tools

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.feature.nfc.api.models.NfcResult
import com.yandex.pay.inapps.feature.nfc.impl.internal.di.NfcFeatureScope
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.IsoDepProvider
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.NfcParser
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/**
 * Reads bank cards in the NFC reader mode of the activity whose lifecycle it follows (see
 * NfcFeature.init): the reader is on while that activity is resumed and a scanner session was
 * started.
 */
@NfcFeatureScope
internal class NfcController @Inject constructor(
    private val metrica: Metrica,
) : DefaultLifecycleObserver, NfcAdapter.ReaderCallback {

    private val _state = MutableStateFlow(NfcScanState.Idle)
    val state: StateFlow<NfcScanState> = _state.asStateFlow()

    private val _newCardIncome = MutableSharedFlow<NfcResult>(extraBufferCapacity = 1)
    val newCardIncome: SharedFlow<NfcResult> = _newCardIncome.asSharedFlow()

    private var activity: Activity? = null
    private var isSessionStarted = false

    fun startNfcReaderSession() {
        isSessionStarted = true
        enableReaderMode()
    }

    override fun onResume(owner: LifecycleOwner) {
        activity = owner as? Activity
        // Coming back from the NFC settings: the adapter may have been turned on.
        if (isSessionStarted) enableReaderMode()
    }

    override fun onPause(owner: LifecycleOwner) {
        activity?.let { NfcAdapter.getDefaultAdapter(it)?.disableReaderMode(it) }
        activity = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        isSessionStarted = false
        _state.value = NfcScanState.Idle
    }

    /**
     * Called by the reader for each card held to the phone. A card that gives no number and
     * expiry date, or is taken away while read, is reported as an error and the reader waits for
     * the next one.
     */
    override fun onTagDiscovered(tag: Tag) {
        val isoDep = IsoDep.get(tag) ?: return
        _state.value = NfcScanState.ScanInProgress
        try {
            isoDep.connect()
            val cardData = NfcParser(IsoDepProvider(isoDep), contactLess = true).readEmvCard()
            if (cardData != null) {
                _newCardIncome.tryEmit(NfcResult(cardNumber = cardData.cardNumber, date = cardData.expireDate))
            } else {
                metrica.reportLogicError("NFC: no card data read")
            }
        } catch (e: Exception) {
            metrica.reportException(e, details = "NFC: card read failed")
        } finally {
            runCatching { isoDep.close() }
        }
        _state.value = NfcScanState.Enabled
    }

    private fun enableReaderMode() {
        val activity = activity ?: return
        val adapter = NfcAdapter.getDefaultAdapter(activity) ?: return
        if (adapter.isEnabled) {
            _state.value = NfcScanState.Enabled
            adapter.enableReaderMode(activity, this, READER_FLAGS, null)
        } else {
            _state.value = NfcScanState.Disabled
        }
    }

    private companion object {
        const val READER_FLAGS =
            NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
    }
}
