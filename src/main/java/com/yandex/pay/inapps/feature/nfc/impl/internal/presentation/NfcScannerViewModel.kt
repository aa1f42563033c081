/*
 * Drives the NFC scan screen's navigation and reports each user action and adapter state to
 * Metrica as EventNfcReaderFeature events. Creating the view model sends the scanner-opened event.
 * configureRouter must run before onScanComplete, onEnterManuallyRequest or onBackPressed, because
 * those go back through the late-initialised router.
 */
package com.yandex.pay.inapps.feature.nfc.impl.internal.presentation

import androidx.lifecycle.ViewModel
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.navigation.Router
import com.yandex.pay.inapps.core.navigation.feature.FeatureRouterProvider
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.feature.nfc.impl.internal.metrica.EventNfcReaderFeature
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.NfcController
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class NfcScannerViewModel @AssistedInject constructor(
    private val featureRouterProvider: FeatureRouterProvider,
    private val metrica: Metrica,
    val nfcController: NfcController,
) : ViewModel() {

    /**
     * Set only by configureRouter; going back before that throws, since the property is lateinit.
     */
    private lateinit var router: Router
    /**
     * Null until the first adapter state arrives, then stays at that first value.
     */
    private var isEnabled: Boolean? = null

    init {
        metrica.send(EventNfcReaderFeature.NfcScannerOpened)
    }

    fun configureRouter(isBottomSheet: Boolean) {
        router = featureRouterProvider.getRouter(isBottomSheet)
    }

    fun onScanComplete() {
        metrica.send(EventNfcReaderFeature.SuccessScan)
        router.goBack()
    }

    fun onEnterManuallyRequest() {
        metrica.send(EventNfcReaderFeature.CancelScanByButton)
        router.goBack()
    }

    fun onUpdateEnableState(isEnabled: Boolean) {
        // Compares against the first state, not the latest: for reports false, true, true,
        // NfcAdapterTurnOn is sent twice.
        if (this.isEnabled == false && isEnabled) {
            metrica.send(EventNfcReaderFeature.NfcAdapterTurnOn)
        }
        if (this.isEnabled == null) {
            this.isEnabled = isEnabled
            metrica.send(EventNfcReaderFeature.NfcAdapterEnabledAtStart(isEnabled = isEnabled))
        }
    }

    fun onBackPressed() {
        router.goBack()
        metrica.send(EventNfcReaderFeature.CancelScanByNavigation)
    }

    fun onScanInProgressState() {
        metrica.send(EventNfcReaderFeature.CardDetected)
    }

    fun onOpenNfcSettings() {
        metrica.send(EventNfcReaderFeature.LeaveToSettings)
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<NfcScannerViewModel>
}
