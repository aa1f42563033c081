/*
 * A payment row that shows one of five states: a loading shimmer, an add-card prompt, a saved
 * card, an info item or a plus-points item. Callers change it only through update with a State
 * value. update clears the text's accessibility description and hands off to one show method. That
 * method animates the icon, text, label, accessory image and shimmer in or out, then fills their
 * content. init puts the view in Loading, so the shimmer is visible before any data arrives.
 */
package com.yandex.pay.inapps.base.presentation.views.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.yandex.pay.inapps.base.databinding.YpayViewPaymentSnippetBinding
import com.yandex.pay.inapps.base.presentation.views.UiConstants
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.animations.changeVisibilityAnimated
import com.yandex.pay.inapps.core.design.animations.hideAnimated
import com.yandex.pay.inapps.core.design.animations.showAnimated
import com.yandex.pay.inapps.core.design.extensions.getDimension
import com.yandex.pay.inapps.core.design.extensions.hide
import com.yandex.pay.inapps.core.design.extensions.loadImage
import com.yandex.pay.inapps.core.design.extensions.setGradientText
import com.yandex.pay.inapps.core.typography.R.dimen

public class PaymentSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflates the snippet layout with this ConstraintLayout as its parent, so the bound views
     * live directly inside this view.
     */
    private val binding = YpayViewPaymentSnippetBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Only top and bottom get the grid padding; left and right stay at zero.
        val verticalPadding = context.getDimension(dimen.ypay_grid_16).toInt()
        setPadding(0, verticalPadding, 0, verticalPadding)
        // Runs after binding is initialised because the property is declared above init; moving
        // init above it would touch an uninitialised binding.
        update(State.Loading)
    }

    public fun update(state: State) {
        // Reset on every update so a card's description cannot linger on the text after switching
        // to another state; only showCard sets it again.
        binding.ypayText.contentDescription = null
        when (state) {
            is State.Loading -> showLoading(binding)
            is State.AddNewCard -> showAddNewCard(binding)
            is State.Card -> showCard(binding, state)
            is State.Info -> showInfoCard(binding, state)
            is State.PlusPoints -> showPlusPoints(binding, state)
        }
    }

    /**
     * Leaves isClickable as the previous state set it. The label is hidden at once while the other
     * views animate.
     */
    private fun showLoading(binding: YpayViewPaymentSnippetBinding) = with(binding) {
        ypayLabel.hide()
        ypayShimmer.showAnimated()
        ypayIcon.hideAnimated()
        ypayText.hideAnimated()
        ypayAccessoryImage.hideAnimated()
    }

    private fun showAddNewCard(binding: YpayViewPaymentSnippetBinding) = with(binding) {
        // The add-card prompt is always clickable and always shows the accessory image, whatever
        // the previous state was.
        isClickable = true
        ypayLabel.hide()
        ypayShimmer.hideAnimated()
        ypayIcon.showAnimated()
        ypayText.showAnimated()
        ypayAccessoryImage.showAnimated()

        ypayText.setText(com.yandex.pay.inapps.core.strings.R.string.ypay_payment_card_list_new_card_action)
        ypayIcon.contentDescription = context.getString(com.yandex.pay.inapps.core.strings.R.string.ypay_add_card_image_description)
    }

    private fun showCard(binding: YpayViewPaymentSnippetBinding, state: State.Card) = with(binding) {
        isClickable = state.isClickable
        ypayIcon.showAnimated()
        ypayText.showAnimated()
        ypayLabel.showAnimated()
        // The accessory image follows isClickable, fading over 400 ms, so a non-clickable card
        // shows no affordance.
        ypayAccessoryImage.changeVisibilityAnimated(state.isClickable, VISIBILITY_ANIMATION_DURATION)
        // INVISIBLE rather than GONE keeps the shimmer's space in the layout.
        ypayShimmer.hideAnimated(visibility = View.INVISIBLE)

        ypayIcon.setCardLogo(state.bankLogoUrl)

        ypayLabel.setText(com.yandex.pay.inapps.core.strings.R.string.ypay_card_item_label)
        ypayText.text = state.text
        ypayText.contentDescription = state.cardAccessibilityDescription
    }

    /**
     * A null URL loads the unknown-bank drawable directly. A non-null URL is loaded with that same
     * drawable passed alongside it.
     */
    private fun ImageView.setCardLogo(bankLogoUrl: String?) {
        if (bankLogoUrl != null) {
            loadImage(bankLogoUrl, R.drawable.ypay_ic_unknown_bank)
        } else {
            loadImage(R.drawable.ypay_ic_unknown_bank)
        }
    }

    private fun showInfoCard(binding: YpayViewPaymentSnippetBinding, state: State.Info) = with(binding) {
        isClickable = state.isClickable
        ypayIcon.showAnimated()
        ypayText.showAnimated()
        ypayLabel.showAnimated()
        ypayAccessoryImage.changeVisibilityAnimated(state.isClickable, VISIBILITY_ANIMATION_DURATION)
        ypayShimmer.hideAnimated(visibility = View.INVISIBLE)

        ypayIcon.loadImage(state.icon)
        // Builds the icon's description from the item's label, so each info icon is announced by
        // its own label.
        ypayIcon.contentDescription = context.getString(
            com.yandex.pay.inapps.core.strings.R.string.ypay_info_image_description,
            state.label,
        )
        ypayLabel.text = state.label
        ypayText.text = state.text
    }

    private fun showPlusPoints(binding: YpayViewPaymentSnippetBinding, state: State.PlusPoints) = with(binding) {
        isClickable = state.isClickable
        ypayIcon.showAnimated()
        ypayText.showAnimated()
        ypayLabel.showAnimated()
        ypayShimmer.hideAnimated(visibility = View.INVISIBLE)
        ypayAccessoryImage.changeVisibilityAnimated(state.isClickable, VISIBILITY_ANIMATION_DURATION)

        ypayIcon.loadImage(R.drawable.ypay_ic_plus_13)

        ypayLabel.setText(com.yandex.pay.inapps.core.strings.R.string.ypay_cashback_label)
        ypayText.setPlusPoints(state)
    }

    private fun TextView.setPlusPoints(state: State.PlusPoints) {
        // The LIMIT_REACHED sentinel (-1) selects a fixed message. Any other value is both the
        // plural quantity and the format argument, so 5 picks the "many/other" form and prints 5.
        val plusPoints = if (state.plusPoints == State.PlusPoints.LIMIT_REACHED) {
            context.getString(com.yandex.pay.inapps.core.strings.R.string.ypay_payment_plus_points_limit_reached)
        } else {
            resources.getQuantityString(
                com.yandex.pay.inapps.core.strings.R.plurals.ypay_plus_points,
                state.plusPoints,
                state.plusPoints
            )
        }

        // Applies the shared plus gradient to the chosen string instead of a plain text colour.
        setGradientText(plusPoints, UiConstants.PLUS_GRADIENT_COLORS)
    }

    /**
     * The closed set of states that update dispatches on; adding one requires a new branch in
     * update's exhaustive when.
     */
    public sealed interface State {

        public object Loading : State

        public object AddNewCard : State

        public data class Card(
            val text: String,
            val bankLogoUrl: String?,
            val isClickable: Boolean,
            val cardAccessibilityDescription: String,
        ) : State

        public data class Info(
            val label: String,
            val text: String,
            val icon: String,
            val isClickable: Boolean,
        ) : State

        public data class PlusPoints(
            val plusPoints: Int,
            val isClickable: Boolean,
        ) : State {

            public companion object {

                /**
                 * Sentinel value of plusPoints meaning the limit is reached; it is never shown as
                 * a number.
                 */
                public const val LIMIT_REACHED: Int = -1
            }
        }
    }

    private companion object {

        /**
         * Fade duration in milliseconds, used only for the accessory image's visibility change.
         */
        const val VISIBILITY_ANIMATION_DURATION = 400L
    }
}
