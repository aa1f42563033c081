/*
 * Renders the library's widgets under Robolectric and checks them through their views. Every view
 * binding of two modules must inflate, and the payment-method carousel must show items and report
 * taps. The main button must follow its attributes and states, the slider must finish only after a
 * long enough slide, and the switch and check box must toggle. The main looper is advanced by hand
 * through idle, so layout, posted work and animations run only when a test asks for them.
 */
package com.yandex.pay.inapps.core.widgets

import android.os.Looper
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.yandex.pay.inapps.core.design.R as DesignR
import com.yandex.pay.inapps.core.widgets.buttons.MainButton
import com.yandex.pay.inapps.core.widgets.buttons.MainButtonStateView
import com.yandex.pay.inapps.core.widgets.buttons.main.SliderButton
import com.yandex.pay.inapps.core.widgets.buttons.main.state.MainButtonViewState
import com.yandex.pay.inapps.core.widgets.view.YPayCheckBox
import com.yandex.pay.inapps.core.widgets.view.YPaySwitch
import com.yandex.pay.inapps.core.widgets.view.carousel.PaymentMethodCarouselView
import com.yandex.pay.inapps.core.widgets.view.carousel.model.Background
import com.yandex.pay.inapps.core.widgets.view.carousel.model.CarouselItem
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    /**
     * A Material Components theme lets widgets that need its theme attributes inflate outside an
     * activity.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
    )

    /**
     * Throws NullPointerException when the id is not found under this view, so a renamed id fails
     * at this point.
     */
    private fun <T : View> View.child(id: Int): T = findViewById<T>(id)!!

    /**
     * Runs main-looper tasks due within the given time, and with 0 only the tasks already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun `every binding of the widgets and the split view inflates its layout`() {
        val inflater = LayoutInflater.from(context)
        // The path is relative to the working directory, so the test must run with the module
        // directory as its working directory.
        val sources = File("src/main/java")
        val bindings = listOf("core/widgets", "feature/splitview").flatMap { module ->
            File(sources, "com/yandex/pay/inapps/$module/databinding").walk().filter { it.isFile }.map { file ->
                Class.forName(file.relativeTo(sources).path.removeSuffix(".java").replace('/', '.'))
            }.toList()
        }
        // The count is fixed: adding or removing a binding class under those directories changes
        // it, and a wrong source path gives zero.
        assertEquals(37, bindings.size)
        for (binding in bindings) {
            val parent = ConstraintLayout(context)
            // Bindings normally have inflate(inflater, parent, attachToParent), while merge-layout
            // bindings have only inflate(inflater, parent).
            val inflated = binding.methods.find { it.name == "inflate" && it.parameterCount == 3 }
                ?.invoke(null, inflater, parent, false)
                ?: binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
            // The three-argument call with false leaves the root detached, and a merge binding
            // reports the parent itself as its root, so either case passes.
            assertTrue(binding.simpleName, (inflated as ViewBinding).root.let { it === parent || it.parent == null })
        }
    }

    @Test
    fun `carousel shows cards and the new-card item and reports the tapped one`() {
        // A set-up activity gives the carousel a window, so its RecyclerView can lay out children.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val carousel = PaymentMethodCarouselView(activity)
        activity.setContentView(carousel)
        val card = CarouselItem.PaymentMethod.Card.UserCard("c1", null, "•• 1234", "Bank", null)
        val payCard = CarouselItem.PaymentMethod.Card.PayCard("p1", "•• 5678", background = Background.Default)
        val clicks = mutableListOf<CarouselItem>()
        // Launching on Main.immediate starts collecting right away, before the first render.
        val collector = CoroutineScope(Dispatchers.Main.immediate)
        collector.launch { carousel.itemClickSignal.collect { clicks += it } }

        // The first card is both listed and selected, and the last item is the new-card entry.
        carousel.render(PaymentMethodCarouselView.State(card, listOf(card, payCard, CarouselItem.PaymentMethod.NewCard), isEnabled = true))
        // Lets the RecyclerView lay out and bind its three children.
        idle()

        val items = carousel.child<RecyclerView>(R.id.recyclerView)
        assertEquals(3, items.childCount)
        assertEquals("Bank", items.getChildAt(0).child<TextView>(R.id.ypayCarouselItemCardTextBankName).text)
        assertEquals("•• 5678", items.getChildAt(1).child<TextView>(R.id.ypayCarouselItemPayCardTextCardInfo).text)
        // Only the selected first card shows its selection border.
        assertEquals(
            listOf(View.VISIBLE, View.GONE, View.GONE),
            (0..2).map { items.getChildAt(it).child<View>(R.id.ypayInAppsBackgroundSelectionBorder).visibility },
        )

        // This tap happens while the carousel is enabled, so the new-card item is reported.
        items.getChildAt(2).performClick()
        // a disabled carousel ignores taps
        carousel.render(PaymentMethodCarouselView.State(card, listOf(card, payCard, CarouselItem.PaymentMethod.NewCard), isEnabled = false))
        // After the disabled render this tap must not be reported, leaving NewCard as the only
        // click.
        items.getChildAt(0).performClick()
        idle()
        assertEquals(listOf<CarouselItem>(CarouselItem.PaymentMethod.NewCard), clicks)
        collector.cancel()
    }

    @Test
    fun `main button takes its title and size from the layout and follows its states`() {
        // Title and size are given as XML attributes would give them, and the small size is
        // expected to hide the container and show the icon.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(DesignR.attr.ypay_main_button_title, "Pay")
            .addAttribute(DesignR.attr.ypay_main_button_size, "small")
            .build()
        val button = MainButton(context, attrs)
        val title = button.child<TextView>(R.id.ypayTitle)
        assertEquals("Pay", title.text)
        assertEquals(View.GONE, button.child<View>(R.id.ypayContainer).visibility)
        assertEquals(View.VISIBLE, button.child<View>(R.id.ypayIcon).visibility)

        // Loading makes the button unclickable, while disabled and enabled also switch the title's
        // text colour.
        button.updateState(MainButtonStateView.State.LOADING)
        assertFalse(button.isClickable)
        button.updateState(MainButtonStateView.State.DISABLED)
        assertFalse(button.isEnabled)
        assertEquals(context.getColor(DesignR.color.ypay_text_quaternary), title.currentTextColor)
        button.updateState(MainButtonStateView.State.ENABLED)
        assertTrue(button.isEnabled && button.isClickable)
        assertEquals(context.getColor(DesignR.color.ypay_text_primary_inverted), title.currentTextColor)

        // Assigning state redraws the button: full size shows the container with the subline text.
        button.state = button.state.copy(size = MainButtonStateView.Size.FULL, sublineText = "4 × 250")
        assertEquals(View.VISIBLE, button.child<View>(R.id.ypayContainer).visibility)
        assertEquals("4 × 250", button.child<TextView>(R.id.ypaySubtitle).text)
    }

    @Test
    fun `slider pays only when slid most of the way`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val slider = SliderButton(activity)
        // Sets the titles for the idle and loading states, and the loading one is checked at the
        // end.
        slider.state = MainButtonViewState.default().copy(titleText = "Slide to pay", loadingText = "Paying")
        var finished = 0
        slider.setOnFinishSlideListener { finished++ }
        // A fixed 600 px width gives the slide distances below a known scale.
        activity.setContentView(slider, ViewGroup.LayoutParams(600, ViewGroup.LayoutParams.WRAP_CONTENT))
        idle()
        val handle = slider.child<View>(R.id.ypaySliderContainer)
        // One gesture: down on the handle at x 28, a single move to toX, up at toX, then 300 ms
        // for the handle's animation to settle.
        fun slide(toX: Float) {
            val time = SystemClock.uptimeMillis()
            handle.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 28f, 0f, 0))
            handle.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, toX, 0f, 0))
            handle.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, toX, 0f, 0))
            idle(300)
        }

        // A 200 px move, from 28 to 228, does not finish: the handle returns to x 4 and the
        // listener is not called.
        slide(toX = 228f)
        assertEquals(0, finished)
        assertEquals(4f, handle.x)

        // Moving past the end finishes the slide: the listener runs, the handle ends at x 548 and
        // the success view is fully opaque.
        slide(toX = 1000f)
        assertTrue(finished > 0)
        assertEquals(548f, handle.x)
        assertEquals(1f, slider.child<View>(R.id.ypaySliderSuccess).alpha)

        // Loading swaps in the loading text and hides the handle.
        slider.updateState(MainButtonViewState.State.LOADING)
        assertEquals("Paying", slider.child<TextView>(R.id.ypayTitle).text)
        assertEquals(View.GONE, handle.visibility)
    }

    @Test
    fun `switch and check box toggle`() {
        val switch = YPaySwitch(context)
        // Child 1 is taken as the thumb, and while unchecked it is tied to the parent's start.
        val thumb = switch.getChildAt(1).layoutParams as ConstraintLayout.LayoutParams
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, thumb.startToStart)
        // Checking moves the constraint to the parent's end and unsets the start one.
        switch.isChecked = true
        val checkedThumb = switch.getChildAt(1).layoutParams as ConstraintLayout.LayoutParams
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, checkedThumb.endToEnd)
        assertEquals(ConstraintLayout.LayoutParams.UNSET, checkedThumb.startToStart)

        val checkBox = YPayCheckBox(context)
        checkBox.isChecked = true
        // Drawables loaded from the same resource share a constant state, so comparing it
        // identifies which background is set.
        assertSame(context.getDrawable(R.drawable.ypay_bg_checkbox_checked)!!.constantState, checkBox.background.constantState)
        checkBox.isChecked = false
        assertSame(context.getDrawable(R.drawable.ypay_bg_checkbox_unchecked)!!.constantState, checkBox.background.constantState)
    }
}
