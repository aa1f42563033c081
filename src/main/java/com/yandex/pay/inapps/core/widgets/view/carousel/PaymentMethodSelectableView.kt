/*
 * Shows one selectable payment-method tile: a rounded white container, a background layer and a
 * two-stroke selection border. Each State given to render may replace the background and animates
 * the border only when the selected flag changes. A background is an XML or supplied drawable, a
 * default color, or a translucent tint computed off the main thread from an image's accent color;
 * a pending tint is cancelled when a different background arrives. renderStates collects a Flow of
 * states in the view's coroutine scope and keeps the flow so a new scope resubscribes to it.
 */
package com.yandex.pay.inapps.core.widgets.view.carousel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.yandex.pay.inapps.core.design.R as DesignR
import com.yandex.pay.inapps.core.design.animations.showAnimated
import com.yandex.pay.inapps.core.design.animations.hideAnimated
import com.yandex.pay.inapps.core.design.extensions.getAccentColor
import com.yandex.pay.inapps.core.design.extensions.loadImage
import com.yandex.pay.inapps.core.typography.R as TypographyR
import com.yandex.pay.inapps.core.utils.ext.extractDrawable
import com.yandex.pay.inapps.core.widgets.R
import com.yandex.pay.inapps.core.widgets.databinding.YpayViewPaymentMethodsSelectableItemBinding
import com.yandex.pay.inapps.core.widgets.layouts.coroutunes.CoroutinesConstraintLayout
import com.yandex.pay.inapps.core.widgets.view.carousel.model.Background
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * A selectable payment method item view.
 */
class PaymentMethodSelectableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoroutinesConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the item layout's children are added directly to this
     * layout.
     */
    private val binding: YpayViewPaymentMethodsSelectableItemBinding =
        YpayViewPaymentMethodsSelectableItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Last selected flag applied; renderSelectionState compares against it so the border animates
     * only on a real change.
     */
    private var isSelected: Boolean = false
    /**
     * Compared with each incoming background to decide whether a pending tint load must be
     * cancelled and whether a custom background can be skipped as unchanged.
     */
    private var lastRenderedBackground: Background? = null
    private var xmlDeclaredBackground: Background? = null
    private var stateSubscription: Job? = null
    /**
     * The in-flight tint computation; cancelled when a different background is rendered so a late
     * result cannot overwrite it.
     */
    private var backgroundLoadJob: Job? = null
    /**
     * Kept so onScopeCreated can restart collection of the same flow.
     */
    private var states: Flow<State>? = null

    init {
        // extractBackground already renders the XML background; render then repeats it with
        // selected = false, which causes no animation because isSelected starts false.
        val background = extractBackground(attrs)
        render(
            State(
                background = background,
                selected = false
            )
        )

        // White rounded card behind the tile, using the same grid_16 corner radius as the
        // background layers.
        binding.ypayInAppsItemContainer.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = context.resources.getDimensionPixelSize(
                TypographyR.dimen.ypay_grid_16
            ).toFloat()
            setColor(context.getColor(DesignR.color.ypay_static_white))
        }
    }

    /**
     * A null background keeps whatever is currently shown; the selection flag is applied on every
     * call.
     */
    fun render(state: State) {
        state.background?.let { background -> renderBackground(background) }
        renderSelectionState(state.selected)
    }

    private fun renderBackground(background: Background) {
        // Cancels only on change, so rendering the same PriorityColor again lets its load finish,
        // and renderCustomBackground then skips it.
        if (background != lastRenderedBackground) backgroundLoadJob?.cancel()
        when (background) {
            is Background.CustomBackground -> renderCustomBackground(background)
            Background.Default -> renderDefaultBackgroundColor()
        }
        // The border drawable is rebuilt on every background render.
        renderBorder()
        lastRenderedBackground = background
    }

    /**
     * Renders background provided from the outside
     */
    private fun renderCustomBackground(customBackground: Background.CustomBackground) {
        // An equal custom background was already applied, or its tint is still loading, so nothing
        // is redone.
        if (customBackground == lastRenderedBackground) return
        when (customBackground) {
            is Background.CustomBackground.DrawableBackground ->
                binding.ypayInAppsBackgroundView.background = customBackground.drawable
            is Background.CustomBackground.PriorityColor ->
                renderPriorityBackgroundColor(customBackground)
        }
    }

    fun renderStates(states: Flow<State>) {
        // Hides the border without animation and clears the flag first, so a first emission with
        // selected = true fades the border in rather than being treated as unchanged.
        resetSelection()
        // Only the newest flow may drive the view; the previous collection stops here.
        stateSubscription?.cancel()
        stateSubscription = scope.launch {
            states.collect {
                render(it)
            }
        }
        this.states = states
    }

    override fun onScopeCreated(coroutineScope: CoroutineScope) {
        super.onScopeCreated(coroutineScope)
        // Restarts collection of the stored flow after the view gets a new scope.
        states?.let { renderStates(it) }
    }

    override fun onScopeCleared() {
        super.onScopeCleared()
        // Leaves the border hidden and the flag cleared, so resubscribing starts from the
        // unselected look.
        resetSelection()
    }

    private fun renderSelectionState(selected: Boolean) {
        if (selected != isSelected) {
            if (selected) {
                binding.ypayInAppsBackgroundSelectionBorder.showAnimated(ANIMATION_DURATION)
            } else {
                binding.ypayInAppsBackgroundSelectionBorder.hideAnimated(ANIMATION_DURATION)
            }
        }
        // Recorded even when unchanged, keeping the flag in step with the last state.
        this.isSelected = selected
    }

    private fun resetSelection() {
        // GONE without animation, unlike the animated hide in renderSelectionState.
        binding.ypayInAppsBackgroundSelectionBorder.visibility = GONE
        this.isSelected = false
    }

    /**
     * Two stacked strokes on a transparent fill: an inner ring of internal_border width with
     * radius grid_16, then a grid_2 outer ring in ypay_default_900 with radius grid_18, drawn over
     * the first.
     */
    private fun renderBorder() {
        val borderColor = context.getColor(DesignR.color.ypay_default_900)
        val selectionBorder = GradientDrawable().apply {
            setStroke(
                context.resources.getDimensionPixelSize(
                    TypographyR.dimen.ypay_carousel_item_internal_border
                ),
                context.getColor(DesignR.color.ypay_default_0)
            )
            setColor(Color.TRANSPARENT)
            cornerRadius = context.resources.getDimensionPixelSize(
                TypographyR.dimen.ypay_grid_16
            ).toFloat()
            shape = GradientDrawable.RECTANGLE
        }

        val backgroundDrawable = GradientDrawable().apply {
            setStroke(
                context.resources.getDimensionPixelSize(
                    TypographyR.dimen.ypay_grid_2
                ),
                borderColor
            )
            setColor(Color.TRANSPARENT)
            cornerRadius = context.resources.getDimensionPixelSize(
                TypographyR.dimen.ypay_grid_18
            ).toFloat()
            shape = GradientDrawable.RECTANGLE
        }
        val layers = arrayOf<Drawable>(selectionBorder, backgroundDrawable)
        val borderDrawable = LayerDrawable(layers)
        binding.ypayInAppsBackgroundSelectionBorder.background = borderDrawable
    }

    private fun renderDefaultBackgroundColor() {
        binding.ypayInAppsBackgroundView.background = GradientDrawable().apply {
            setColor(context.getColor(DesignR.color.ypay_static_carousel_item_color))
            cornerRadius = context.resources.getDimensionPixelSize(
                TypographyR.dimen.ypay_grid_16
            ).toFloat()
            shape = GradientDrawable.RECTANGLE
        }
    }

    private fun renderPriorityBackgroundColor(
        customBackground: Background.CustomBackground.PriorityColor
    ) {
        backgroundLoadJob = scope.launch {
            // Image loading and color extraction run on Dispatchers.Default; the result is
            // assigned back in the scope's own context.
            val drawable = withContext(Dispatchers.Default) {
                // Tints the background with the accent color of the loaded image
                context.loadImage(customBackground.urlColorSource)?.getAccentColor(COLOR_CLUSTER_SIZE)
                    ?.let {
                        // Keeps the accent's RGB and replaces its alpha, e.g. accent 0xFF3366CC
                        // becomes 0x3C3366CC.
                        val backgroundColor = Color.argb(
                            COLOR_BACKGROUND_ALPHA,
                            Color.red(it),
                            Color.green(it),
                            Color.blue(it),
                        )
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = context.resources.getDimensionPixelSize(
                                TypographyR.dimen.ypay_grid_16
                            ).toFloat()
                            setColor(backgroundColor)
                        }
                    }
            }
            // Null when the image or its accent color is unavailable, which clears the background
            // view.
            binding.ypayInAppsBackgroundView.background = drawable
        }
    }

    @SuppressLint("CustomViewStyleable")
    private fun extractBackground(attrs: AttributeSet?): Background = context
        .obtainStyledAttributes(attrs, R.styleable.PaymentMethodSelectableView, 0, 0).run {
            val drawable =
                extractDrawable(R.styleable.PaymentMethodSelectableView_ypay_background_drawable)
            // Recycled once the drawable has been read; the TypedArray is not used afterwards.
            recycle()

            // If the XML drawable is present, it is used as the background, otherwise Default.
            drawable?.let {
                // Example: a view declared without ypay_background_drawable yields
                // Background.Default.
                Background.CustomBackground.DrawableBackground(it)
            } ?: Background.Default
        }.also { background ->
            xmlDeclaredBackground = background
            // Besides returning the background, this records it and renders it immediately.
            renderBackground(background)
        }

    /**
     * One frame for the tile: an optional background (null keeps the current one) and whether the
     * border is shown.
     */
    data class State(
        val background: Background?,
        val selected: Boolean
    )

    private companion object {
        @Deprecated("Whenever the new carousel becomes active - remove these values")
        const val ANIMATION_DURATION = 100L

        @Deprecated("Whenever the new carousel becomes active - remove these values")
        const val COLOR_CLUSTER_SIZE = 180

        /**
         * 0x3C is 60 of 255.
         */
        @Deprecated("Whenever the new carousel becomes active - remove these values")
        const val COLOR_BACKGROUND_ALPHA = 0x3C // 24% opacity
    }
}
