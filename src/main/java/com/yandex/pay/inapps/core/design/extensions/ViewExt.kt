/*
 * Collects view and resource helpers for localized strings, night mode, drawables, screen height,
 * unit conversion, visibility, locking, layout transitions, throttled clicks and annotated
 * clickable text. The only shared state is RecyclerViewLockListener, which every locked
 * RecyclerView registers. Locking lowers alpha and turns off clicks or touches, and unlocking
 * reverses the same steps. Annotated text reuses the Annotation spans already in the input and
 * adds a click span and a color span over each one.
 */
package com.yandex.pay.inapps.core.design.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.yandex.pay.inapps.core.strings.LanguageCode
import java.util.Locale

/**
 * These are the alpha values the setLocked helpers use: full opacity when unlocked and 0.4 when
 * locked.
 */
private const val NORMAL_ALPHA = 1f
private const val DISABLED_ALPHA = 0.4f

/**
 * Masks uiMode down to its night bits, giving UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO or
 * UI_MODE_NIGHT_UNDEFINED.
 */
val Context.nightModeFlags: Int get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

val Resources.nightModeFlags: Int get() = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

/**
 * Only an explicit night setting counts; an undefined night mode counts as light.
 */
val Resources.isDarkMode: Boolean get() = nightModeFlags == Configuration.UI_MODE_NIGHT_YES

fun Context.getStringWithLanguageCode(languageCode: LanguageCode, @StringRes stringRes: Int): String {
    // The configuration is copied before its locale changes, so the receiver's resources stay as
    // they are and only the derived context uses the new language.
    val localizedContext = createConfigurationContext(
        Configuration(resources.configuration).apply {
            setLocale(Locale(languageCode.code))
        },
    )

    return localizedContext.getString(stringRes)
}

fun Context.getDimension(@DimenRes id: Int) = resources.getDimension(id)

fun Context.getCompatDrawable(@DrawableRes resId: Int) = ResourcesCompat.getDrawable(resources, resId, theme)

fun View.getCompatDrawable(@DrawableRes resId: Int) = ResourcesCompat.getDrawable(resources, resId, context.theme)

fun View.getColor(@ColorRes resId: Int) = ResourcesCompat.getColor(resources, resId, context.theme)

fun Context.getResizedDrawable(
    @DrawableRes resId: Int,
    @DimenRes widthRes: Int,
    @DimenRes heightRes: Int,
): Drawable? = getCompatDrawable(resId)?.apply {
    // Bounds are dimension resources truncated to whole pixels, e.g. 23.7 becomes 23; if the
    // drawable is missing, the result is null.
    setBounds(0, 0, resources.getDimension(widthRes).toInt(), resources.getDimension(heightRes).toInt())
}

/** Usable screen height, excluding the system bars. */
@Suppress("DEPRECATION")
val Activity.screenHeight: Int
    get() {
        // On API 30 and later, the system-bar insets are subtracted even while the bars are
        // hidden; a 2400 height with 80 top and 48 bottom gives 2272.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val windowInsets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars(),
            )
            windowMetrics.bounds.height() - windowInsets.top - windowInsets.bottom
        } else {
            val insets = window.decorView.rootWindowInsets
            val size = Point()
            windowManager.defaultDisplay.getRealSize(size)
            size.y - insets.stableInsetTop - insets.stableInsetBottom
        }
    }

val Fragment.screenHeight: Int get() = requireActivity().screenHeight

/**
 * Divides by density, turning pixels into dp: 30 at density 3.0 gives 10f.
 */
val Number.dp
    get() = toFloat() / Resources.getSystem().displayMetrics.density

/**
 * scaledDensity includes the user's font scale, so the result is in sp.
 */
val Number.pxToSp
    get() = toFloat() / Resources.getSystem().displayMetrics.scaledDensity

/**
 * Converts dp to pixels and truncates, so 10 at density 2.75 gives 27.5, returned as 27.
 */
val Number.dpToPx
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics,
    ).toInt()

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Only VISIBLE reads as true, so INVISIBLE counts as hidden; assigning false uses GONE.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        if (value) show() else hide()
    }

/**
 * The property is write-only: assigning a string resource id sets the text, and reading it throws.
 */
var TextView.textResource: Int
    get() {
        throw UnsupportedOperationException("Property does not have a getter")
    }
    set(v) {
        setText(v)
    }

fun TextView?.setTextOrHide(@StringRes textRes: Int?) {
    this?.let {
        // Zero is treated like null because it is never a valid resource id; a null receiver does
        // nothing.
        if (textRes == null || textRes == 0) {
            hide()
        } else {
            show()
            setText(textRes)
        }
    }
}

fun TextView?.setTextOrHide(newText: String?) {
    this?.let {
        if (newText == null) {
            hide()
        } else {
            show()
            setText(newText)
        }
    }
}

fun TextView.setGradientText(text: CharSequence, colorsArray: IntArray) {
    val textBounds = Rect()
    // The rendered width of the text under the current paint sets how far the gradient spans
    // horizontally.
    paint.getTextBounds(text.toString(), 0, text.toString().length, textBounds)
    val textLength = textBounds.width().toFloat()

    // The gradient runs from the top-left corner to the point at text width and text size; null
    // positions spread the colors evenly, and CLAMP extends the edge colors.
    val shader = LinearGradient(
        0f,
        0f,
        textLength,
        this.textSize,
        colorsArray,
        null,
        Shader.TileMode.CLAMP,
    )
    setText(text)
    paint.shader = shader
}

fun Group.setLocked(isLocked: Boolean) {
    // Each referenced id is looked up from the root view, and ids with no matching view are
    // skipped.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id)?.setLocked(isLocked)
    }
}

fun View.setLocked(isLocked: Boolean) {
    isClickable = !isLocked
    isEnabled = !isLocked
    // An EditText keeps full alpha while locked; only its clickable and enabled flags change.
    if (this !is EditText) {
        this.alpha = if (isLocked) DISABLED_ALPHA else NORMAL_ALPHA
    }
}

/** Intercepts every touch so the list cannot be interacted with while locked. */
val RecyclerViewLockListener: RecyclerView.OnItemTouchListener = object : RecyclerView.OnItemTouchListener {
    // Claiming every event sends the whole gesture to onTouchEvent, which ignores it, so no item
    // receives touches.
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}

fun RecyclerView.setLocked(isLocked: Boolean) {
    this.alpha = if (isLocked) DISABLED_ALPHA else NORMAL_ALPHA
    if (isLocked) {
        // Removing the listener first keeps it registered only once, even when the list is locked
        // repeatedly.
        removeOnItemTouchListener(RecyclerViewLockListener)
        addOnItemTouchListener(RecyclerViewLockListener)
    } else {
        removeOnItemTouchListener(RecyclerViewLockListener)
    }
}

fun ViewGroup.runLayoutChangesAnimation(duration: Long? = null) {
    // This must be called before the layout changes it is meant to animate; a null duration keeps
    // the default duration of ChangeBounds.
    TransitionManager.beginDelayedTransition(
        this,
        ChangeBounds().apply {
            duration?.let { setDuration(it) }
        },
    )
}

/**
 * Each call installs a new throttling listener with its own last-click time, replacing the earlier
 * click listener.
 */
fun View.setOnAwaitClickListener(
    durationInMillis: Long,
    handler: () -> Unit,
) = setOnClickListener(
    object : OnAwaitClickListener(durationInMillis) {
        override fun onSingleClick(view: View?) {
            handler()
        }
    },
)

fun TextView.setCompoundDrawable(
    drawableLeft: Int = 0,
    drawableTop: Int = 0,
    drawableRight: Int = 0,
    drawableBottom: Int = 0,
) {
    this.setCompoundDrawablesWithIntrinsicBounds(
        drawableLeft,
        drawableTop,
        drawableRight,
        drawableBottom,
    )
}

fun TextView.clearCompoundDrawables() {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

fun TextView.setAnnotationText(
    annotationText: CharSequence,
    @ColorRes annotationColor: Int,
    onAnnotationClicked: ((annotation: Annotation) -> Unit)? = null,
) {
    val text = SpannedString(annotationText)
    val spannableText = SpannableString(text)
    val annotations = text.getSpans(0, text.length, Annotation::class.java)
    annotations?.forEach { annotation ->
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onAnnotationClicked?.invoke(annotation)
            }

            // Because super is not called, the default link color is skipped; the
            // ForegroundColorSpan supplies the color and only an underline is added here.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }
        // Without a callback no spans are added, so the annotated parts are neither styled nor
        // clickable.
        onAnnotationClicked?.let {
            setLegalSpans(
                spannable = spannableText,
                context = context,
                startSpan = text.getSpanStart(annotation),
                endSpan = text.getSpanEnd(annotation),
                clickableSpan = clickableSpan,
                spanColor = annotationColor,
            )
        }
    }
    setText(spannableText)
}

private fun setLegalSpans(
    spannable: SpannableString,
    context: Context,
    startSpan: Int,
    endSpan: Int,
    clickableSpan: ClickableSpan,
    @ColorRes spanColor: Int,
) {
    // Both spans cover exactly the annotated range, so the tappable area matches the colored text.
    spannable.setSpan(
        clickableSpan,
        startSpan,
        endSpan,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    spannable.setSpan(
        ForegroundColorSpan(
            ResourcesCompat.getColor(context.resources, spanColor, context.theme),
        ),
        startSpan,
        endSpan,
        0,
    )
}
