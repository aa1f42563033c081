/*
 * Exercises the NFC feature's scanner controller under Robolectric, with the StandInCardIsoDep
 * shadow installed. The feature is built through FeaturesFactoriesHolder, and its component is
 * fetched from the components store and cast to NfcFeatureComponent. A controller is then taken
 * from a freshly created view model. Tests set the phone's NFC system feature and the shadow
 * adapter's enabled flag, open the scanner with init followed by startNfcReaderSession, dispatch a
 * tag, and read the first newCardIncome value together with the errors that metrica records.
 */
package com.yandex.pay.inapps.feature.nfc

import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import androidx.fragment.app.FragmentActivity
import com.yandex.pay.inapps.core.analytics.api.Event
import com.yandex.pay.inapps.core.analytics.api.errors.RtmError
import com.yandex.pay.inapps.core.di.feature.FeaturesComponentsStore
import com.yandex.pay.inapps.core.di.feature.FeaturesFactoriesHolder
import com.yandex.pay.inapps.core.navigation.NavigatorHolder
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter
import com.yandex.pay.inapps.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.inapps.core.network.metrica.Metrica
import com.yandex.pay.inapps.core.utils.coroutines.DefaultCoroutineDispatchers
import com.yandex.pay.inapps.feature.nfc.api.NfcFeature
import com.yandex.pay.inapps.feature.nfc.api.NfcFeatureDependencies
import com.yandex.pay.inapps.feature.nfc.api.models.NfcResult
import com.yandex.pay.inapps.feature.nfc.impl.api.NfcFeatureModule
import com.yandex.pay.inapps.feature.nfc.impl.internal.di.NfcFeatureComponent
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.NfcScanState
import com.yandex.pay.inapps.feature.nfc.impl.internal.tools.ownimpl.exceptions.CommunicationException
import com.yandex.pay.inapps.stubs.nfccard.StandInCard
import com.yandex.pay.inapps.stubs.nfccard.StandInCardIsoDep
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInCardIsoDep::class])
class NfcScannerTest {

    /**
     * Every RtmError sent through metrica is recorded here in order; tests compare the classes of
     * the recorded errors.
     */
    private val errors = mutableListOf<RtmError>()
    private val dependencies = object : NfcFeatureDependencies {
        override val featuresComponentsStore = FeaturesComponentsStore()
        // Both routers get holders with no navigator set.
        override val bottomSheetRouter = BottomSheetRouter(NavigatorHolder(), emptyMap())
        override val fullscreenRouter = FullscreenRouter(NavigatorHolder(), emptyMap())
        override val metrica = object : Metrica() {
            override fun send(event: Event) = Unit
            override fun sendError(rtmError: RtmError) { errors += rtmError }
        }
        override val coroutineDispatchers = DefaultCoroutineDispatchers()
        override val applicationContext: Context = RuntimeEnvironment.getApplication()
    }

    private val feature: NfcFeature = FeaturesFactoriesHolder(
        mapOf(NfcFeature::class.java to NfcFeatureModule().provideNfcFeatureFactoryIntoMap { dependencies })
    ).requireFeature()

    /** The store holds feature components weakly: like the program's caller, the test keeps this one. */
    private val component = checkNotNull(dependencies.featuresComponentsStore.weakStore[NfcFeature::class.java]?.get())
        as NfcFeatureComponent
    /**
     * The view model is created only to reach its nfcController, which the tests then drive
     * directly.
     */
    private val controller = component.getViewModelFactory().create().nfcController
    /**
     * The activity is fully set up; its pause and resume later reach whatever init registered on
     * its lifecycle.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    /**
     * Each access fetches the adapter for the activity again and wraps it in its shadow.
     */
    private val reader get() = shadowOf(NfcAdapter.getDefaultAdapter(activity.get()))

    init {
        // The NFC system feature is present by default; one test turns it off before using the
        // feature.
        nfcFeature(true)
    }

    private fun nfcFeature(has: Boolean) =
        shadowOf(activity.get().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, has)

    /** Opens the scanner in the activity, as its screen does, with the phone's NFC turned [on]. */
    private fun openScanner(on: Boolean = true) {
        // The enabled flag is set before the session starts, so the controller's first state
        // follows it: off gives Disabled.
        reader.setEnabled(on)
        // The Disabled-to-Enabled test relies on this lifecycle carrying pause and resume to the
        // scanner.
        feature.init(activity.get().lifecycle)
        controller.startNfcReaderSession()
    }

    /** Holds [card] to the reader: the card read, or null. */
    private fun hold(card: android.nfc.Tag): NfcResult? = runBlocking {
        // Unconfined plus UNDISPATCHED subscribes to newCardIncome before the tag is dispatched,
        // so a card emitted during the dispatch is caught.
        val result = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { controller.newCardIncome.first() }
        reader.dispatchTagDiscovered(card)
        // The state stays Enabled after each tag, whether the read succeeds or fails.
        assertEquals(NfcScanState.Enabled, controller.state.value)
        // If nothing was emitted during the dispatch, the waiting coroutine is cancelled;
        // otherwise runBlocking would wait for it forever.
        if (result.isCompleted) result.await() else null.also { result.cancel() }
    }

    @Test
    fun `the stand-in card held to the scanner gives its number and expiry date`() {
        openScanner()
        assertTrue(reader.isInReaderMode)

        // With the full list of ANSWERS the read yields NUMBER and EXPIRY, and no error is sent.
        assertEquals(NfcResult(StandInCard.NUMBER, StandInCard.EXPIRY), hold(StandInCard.tag(StandInCard.ANSWERS)))
        assertEquals(emptyList<RtmError>(), errors)
    }

    @Test
    fun `an error status, a broken record and a lost connection each end as the parser's failure`() {
        openScanner()
        // Takes the first three replies of ANSWERS, so the cases below can reuse them.
        val (select, selectAid, gpo) = StandInCard.ANSWERS
        val brokenRecord = StandInCard.hex("7015 5713 4111 9000")

        // Each of the three tags yields null; their errors arrive in order as two Logic errors,
        // then an Exception for the third.
        assertEquals(null, hold(StandInCard.tag(emptyList())))
        assertEquals(null, hold(StandInCard.tag(listOf(select, selectAid, gpo, brokenRecord))))
        assertEquals(null, hold(StandInCard.tag(listOf(select, selectAid), otherwise = null)))

        assertEquals(listOf(RtmError.Logic::class, RtmError.Logic::class, RtmError.Exception::class), errors.map { it::class })
        // The third case's error wraps a CommunicationException.
        assertTrue((errors.last() as RtmError.Exception).exception is CommunicationException)
    }

    @Test
    fun `NFC turned off shows the disabled scanner until it is turned on, and counts as available`() {
        openScanner(on = false)
        assertEquals(NfcScanState.Disabled, controller.state.value)
        // Availability follows the system feature, not the adapter's enabled flag, so it is true
        // here while NFC is off.
        assertTrue(runBlocking { feature.isNfcAvailable() })

        reader.setEnabled(true)
        // Pausing and resuming lets the scanner see that the adapter is now on.
        activity.pause().resume()
        assertEquals(NfcScanState.Enabled, controller.state.value)
    }

    @Test
    fun `a phone without NFC is unsupported and its scanner shows nothing`() {
        nfcFeature(false)

        assertFalse(runBlocking { feature.isNfcAvailable() })
        feature.init(activity.get().lifecycle)
        controller.startNfcReaderSession()
        // Without the system feature, starting the session leaves the state at Idle.
        assertEquals(NfcScanState.Idle, controller.state.value)
    }
}
