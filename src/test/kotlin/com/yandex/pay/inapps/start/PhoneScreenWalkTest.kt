package com.yandex.pay.inapps.start

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.allViews
import com.yandex.pay.inapps.YPayResult
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.presentation.features.cart.impl.presentation.CartFragment
import com.yandex.pay.inapps.base.presentation.features.payment.PaymentFragment
import com.yandex.pay.inapps.base.presentation.features.usersettings.UserSettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start on a phone of 360 by 740 dp, laid out and drawn with native graphics, walked by touch
 * from the payment sheet: on each screen every control the code listens to has a size, lies inside
 * the window and gets a finger's tap at its centre; the walk goes on by tapping the controls that
 * lead on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneScreenWalkTest {

    private val harness = StartHarness()

    @After
    fun tearDown() = harness.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The windows shown, the top one last. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val names = global.getMethod("getViewRootNames").invoke(instance) as Array<String>
        return names.map { global.getMethod("getRootView", String::class.java).invoke(instance, it) as View }.filter { it.isShown }
    }

    /** A finger's tap at the centre of [view]'s shown part, dispatched to its window. */
    private fun tap(view: View) {
        val shown = Rect().also { view.getGlobalVisibleRect(it) }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(time, time, action, shown.exactCenterX(), shown.exactCenterY(), 0)
                .also { view.rootView.dispatchTouchEvent(it) }.recycle()
        }
        idle()
    }

    /** Taps the control [id] of the top window once it is shown and enabled. */
    private fun touch(id: Int) = tap(harness.await("view $id") { windows().last().findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled } })

    private fun View.clickListener(): View.OnClickListener? {
        val info = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(this) ?: return null
        return info.javaClass.getDeclaredField("mOnClickListener").apply { isAccessible = true }.get(info) as View.OnClickListener?
    }

    /**
     * The top window's controls (shown views with a click listener) that are 0 px, reach past the
     * window, or, enabled, that a tap at their centre does not reach (another view takes it).
     */
    private fun faults(): List<String> {
        val window = windows().last()
        val bounds = Rect(0, 0, window.width, window.height)
        return window.allViews.filter { it.isShown && it.hasOnClickListeners() }.toList().mapNotNull { control ->
            val name = if (control.id == View.NO_ID) control.javaClass.simpleName else control.resources.getResourceEntryName(control.id)
            val place = IntArray(2).also { control.getLocationInWindow(it) }
            val whole = Rect(place[0], place[1], place[0] + control.width, place[1] + control.height)
            when {
                control.width == 0 || control.height == 0 -> "$name is 0 px"
                !bounds.contains(whole) -> "$name at $whole is not inside the window $bounds"
                !control.isEnabled -> null
                else -> {
                    val listener = control.clickListener()
                    var reached = false
                    control.setOnClickListener { reached = true }
                    tap(control)
                    control.setOnClickListener(listener)
                    if (reached) null else "$name at $whole is not reached by a tap"
                }
            }
        }
    }

    private fun assertUsable(what: String) = faults().let { assertTrue("$what: $it", it.isEmpty()) }

    @Test
    fun `the sheet, the settings, the cart and the add-card sheet are usable by touch, and the payment completes`() {
        harness.seedOrderAndUserWithCard()
        harness.backend.setChargeOutcome(paid = true)
        harness.launch()
        harness.payButton()
        assertUsable("payment sheet")

        touch(R.id.ypay_avatar_handler)
        harness.awaitScreen<UserSettingsFragment>()
        assertUsable("settings")
        touch(R.id.ypayButtonBackSettings)
        harness.awaitScreen<PaymentFragment>()

        touch(R.id.ypay_summary_view)
        harness.awaitScreen<CartFragment>()
        assertUsable("cart")
        touch(R.id.ypay_cart_back_button)
        harness.awaitScreen<PaymentFragment>()

        touch(R.id.ypay_container_add_card)
        harness.await("add-card sheet") { windows().size.takeIf { it > 2 } }
        harness.await("add card") { windows().last().findViewById<View>(R.id.ypayPanInputText) }
        assertUsable("add-card sheet")
        harness.back()
        harness.await("the sheet alone") { (harness.screen() as? PaymentFragment)?.takeIf { windows().size == 2 } }

        touch(R.id.ypayButton)
        val result = harness.result() as YPayResult.Success
        assertEquals("meta-1", result.metadata?.value)
    }
}
