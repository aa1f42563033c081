/*
 * Describes view animations as subclasses that each supply a PropertyValuesHolder of endpoint
 * values, a check for whether a view still needs animating, and an update listener that writes
 * each frame onto a view. The holders use an empty property name, so nothing is set on the view by
 * reflection; each listener reads animator.animatedValue and applies it itself. Most subclasses
 * move one numeric view attribute from from to to, while ImageViewMorph and ShaderShine drive a
 * custom effect from one animated float.
 */
package com.yandex.pay.inapps.core.design.animations

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.Shader
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Being sealed, the animation kinds are fixed to the subclasses declared here, so a when over them
 * can be exhaustive.
 */
sealed class ValueAnimationProperty<TYPE>(private val args: List<TYPE>) {

    /**
     * Each subclass implements this as a getter, so every read builds a new holder from the same
     * endpoint array.
     */
    abstract val values: PropertyValuesHolder

    /**
     * The returned listener captures the given view and updates it on every frame with the
     * animator's current animatedValue.
     */
    abstract fun getAnimationChange(view: View): ValueAnimator.AnimatorUpdateListener

    /**
     * Subclasses compare the view against their end value only, never the start, so a view already
     * at the target reports false whatever from is.
     */
    abstract fun isNeedAnimation(view: View): Boolean

    class Height(
        private val from: Int,
        private val to: Int,
    ) : ValueAnimationProperty<Int>(
        args = listOf(
            from,
            to,
        )
    ) {
        override fun isNeedAnimation(view: View): Boolean {
            // Exact comparison against the pixel height, for example a view 48 px tall with to of
            // 48 needs no animation.
            return view.height != to
        }

        /**
         * Having no backing field, this getter reads animationValues only when called, after the
         * constructor has filled that array even though it is declared lower down.
         */
        override val values: PropertyValuesHolder
            get() = PropertyValuesHolder.ofInt(
                "",
                *animationValues
            )

        override fun getAnimationChange(view: View): AnimatorUpdateListener {
            return AnimatorUpdateListener { animator ->
                val layoutParams = view.layoutParams
                // The cast holds because the holder was built with ofInt; writing the layout
                // params height alone does not resize the view.
                layoutParams.height = animator.animatedValue as Int
                // Triggers a new measure and layout pass so the changed height takes effect on
                // this frame.
                view.requestLayout()
            }
        }

        private val animationValues = intArrayOf(
            from,
            to,
        )
    }

    class Alpha(
        private val from: Float,
        private val to: Float,
    ) : ValueAnimationProperty<Float>(
        args = listOf(
            from,
            to,
        )
    ) {
        override val values: PropertyValuesHolder
            get() = PropertyValuesHolder.ofFloat(
                "",
                *animationValues
            )

        override fun getAnimationChange(view: View): AnimatorUpdateListener {
            return AnimatorUpdateListener { animator ->
                val alphaValue = animator.animatedValue as Float
                // The cast holds because the holder was built with ofFloat.
                view.alpha = alphaValue
            }
        }

        override fun isNeedAnimation(view: View): Boolean {
            // Float comparison is exact, so a view at 0.9999f still counts as needing animation
            // toward 1f.
            return view.alpha != to
        }

        private val animationValues = floatArrayOf(
            from,
            to,
        )
    }

    class TranslationY(
        private val from: Float,
        private val to: Float,
    ) : ValueAnimationProperty<Float>(
        args = listOf(
            from,
            to,
        )
    ) {
        override val values: PropertyValuesHolder
            get() = PropertyValuesHolder.ofFloat(
                "",
                *animationValues,
            )

        override fun getAnimationChange(view: View): AnimatorUpdateListener {
            return AnimatorUpdateListener { animator ->
                val translationValue = animator.animatedValue as Float
                view.translationY = translationValue
            }
        }

        override fun isNeedAnimation(view: View): Boolean {
            // Same exact float comparison as Alpha, against translationY in pixels.
            return view.translationY != to
        }

        private val animationValues: FloatArray = floatArrayOf(
            from,
            to,
        )
    }

    class ScaleX(
        private val from: Float,
        private val to: Float,
    ) : ValueAnimationProperty<Float>(
        args = listOf(
            from,
            to,
        )
    ) {

        override val values: PropertyValuesHolder
            get() = PropertyValuesHolder.ofFloat(
                "",
                *animationValues,
            )

        override fun getAnimationChange(view: View): AnimatorUpdateListener {
            return AnimatorUpdateListener {
                val value = it.animatedValue as Float
                view.scaleX = value
            }
        }

        override fun isNeedAnimation(view: View): Boolean {
            // Compares only the horizontal scale; scaleY is ignored here.
            return view.scaleX != to
        }

        private val animationValues: FloatArray = floatArrayOf(
            from,
            to,
        )
    }

    class ScaleY(
        private val from: Float,
        private val to: Float,
    ) : ValueAnimationProperty<Float>(
        args = listOf(
            from,
            to,
        )
    ) {

        override val values: PropertyValuesHolder
            get() = PropertyValuesHolder.ofFloat(
                "",
                *animationValues,
            )

        override fun getAnimationChange(view: View): AnimatorUpdateListener {
            return AnimatorUpdateListener {
                val value = it.animatedValue as Float
                view.scaleY = value
            }
        }

        override fun isNeedAnimation(view: View): Boolean {
            // Compares only the vertical scale; scaleX is ignored here.
            return view.scaleY != to
        }

        private val animationValues = floatArrayOf(
            from,
            to,
        )
    }

    /**
     * Animates a fraction from 0 to 1 and derives both rotation and a tint from it, rather than
     * animating the endpoints themselves.
     */
    class ImageViewMorph(
        private val fromRotation: Float,
        private val toRotation: Float,
        private val fromColor: Int,
        private val toColor: Int
    ) : ValueAnimationProperty<Float>(
        args = listOf(0f, 1f)
    ) {
        override val values: PropertyValuesHolder
            get() = PropertyValuesHolder.ofFloat("", *animationValues)

        override fun getAnimationChange(view: View): AnimatorUpdateListener {
            return AnimatorUpdateListener {
                val value = it.animatedValue as Float
                // Views that are not ImageView are left unchanged while the animator keeps
                // running.
                if (view is ImageView) {
                    // Linear interpolation, for example fromRotation 0, toRotation 180 and value
                    // 0.5 give 90 degrees.
                    view.rotation = fromRotation + (toRotation - fromRotation) * value
                    // ImageView.setColorFilter with an int applies the color in SRC_ATOP mode over
                    // the drawable.
                    view.setColorFilter(blendColors(fromColor, toColor, value))
                }
            }
        }

        /**
         * Always true, since the morph has no single view attribute to compare with its end state.
         */
        override fun isNeedAnimation(view: View): Boolean = true

        private val animationValues = floatArrayOf(0f, 1f)

        /**
         * Blends each channel separately and truncates with toInt, for example alphas 255 and 0 at
         * ratio 0.25 give 255 * 0.75 = 191.25, stored as 191.
         */
        private fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
            val inverseRatio = 1 - ratio
            val alpha = (Color.alpha(color1) * inverseRatio + Color.alpha(color2) * ratio).toInt()
            val red = (Color.red(color1) * inverseRatio + Color.red(color2) * ratio).toInt()
            val green = (Color.green(color1) * inverseRatio + Color.green(color2) * ratio).toInt()
            val blue = (Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio).toInt()
            return Color.argb(alpha, red, green, blue)
        }
    }

    /**
     * Sweeps a bright band across text drawn with baseGradient by animating the band centre's x
     * position.
     */
    class ShaderShine(
        private val baseGradient: LinearGradient,
        private val textWidth: Float,
        private val shineColor: Int,
        private val shineWidth: Float
    ) : ValueAnimationProperty<Float>(
        args = listOf(-textWidth, 2 * textWidth),
    ) {
        override val values: PropertyValuesHolder
            get() = PropertyValuesHolder.ofFloat(
                "",
                *animationValues
            )

        override fun getAnimationChange(view: View): AnimatorUpdateListener {
            return AnimatorUpdateListener { animator ->
                val position = animator.animatedValue as Float

                // The band spans textWidth * shineWidth on each side of position, for example
                // textWidth 100, shineWidth 0.2 and position -100 give startX -120 and endX -80.
                val startX = position - textWidth * shineWidth
                val endX = position + textWidth * shineWidth

                // Transparent at both stops with CLAMP tiling, so outside the band the shine adds
                // nothing.
                val shineGradient = LinearGradient(
                    startX, 0f,
                    endX, 0f,
                    intArrayOf(Color.TRANSPARENT, shineColor, Color.TRANSPARENT),
                    floatArrayOf(0f, 0.5f, 1f),
                    Shader.TileMode.CLAMP
                )

                if (view is TextView) {
                    // ADD sums base and shine colors per channel, brightening text only under the
                    // band; invalidate forces a redraw with the new shader.
                    view.paint.shader = ComposeShader(baseGradient, shineGradient, PorterDuff.Mode.ADD)
                    view.invalidate()
                }
            }
        }

        override fun isNeedAnimation(view: View): Boolean {
            return true
        }

        /**
         * The band centre starts at -textWidth and ends at 2 * textWidth, so while shineWidth is
         * below 1 the band begins left of x 0 and finishes past the text's right edge.
         */
        private val animationValues = floatArrayOf(-textWidth, 2 * textWidth)
    }
}
