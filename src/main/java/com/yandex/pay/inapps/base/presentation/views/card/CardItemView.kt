/*
 * Renders one selectable payment-card row and resets its whole look from a Card value on each
 * update call. The constructor builds the same margin-wrapped, fixed-height container as
 * AddNewCardItemView, inflates the card layout into it, and gives the root a ripple, clickability
 * and focusability. update then sets the title, logo and accessibility text, and the accessory
 * type chooses the radio icon, error visibility, clickability, background and the accessibility
 * selected and enabled flags. Click listeners are attached to the inflated root, the same view
 * whose clickability update toggles.
 */
package com.yandex.pay.inapps.base.presentation.views.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.yandex.pay.inapps.base.core.models.cards.BankLogo
import com.yandex.pay.inapps.base.core.models.cards.getAvailableUrl
import com.yandex.pay.inapps.base.databinding.YpayViewCardListItemCardBinding
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable
import com.yandex.pay.inapps.core.design.extensions.hide
import com.yandex.pay.inapps.core.design.extensions.isDarkMode
import com.yandex.pay.inapps.core.design.extensions.loadImageWith
import com.yandex.pay.inapps.core.design.extensions.setAccessibilityNodeClassInfo
import com.yandex.pay.inapps.core.design.extensions.show
import com.yandex.pay.inapps.core.typography.R
import com.yandex.pay.inapps.core.design.R as DesignR

internal class CardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Input to update: maskedCard becomes the visible title, accessibilityDescription becomes its
     * content description, and a null bankLogo yields the unknown-bank icon.
     */
    public data class Card(
        val accessoryType: AccessoryType,
        val name: String,
        val maskedCard: String,
        val bankLogo: BankLogo?,
        val accessibilityDescription: String,
    )

    /**
     * Locked is the only state that shows the error view and makes the row unclickable and
     * disabled for accessibility, and Selected is the only one that gets the highlighted
     * background.
     */
    public enum class AccessoryType { Unselected, Locked, Selected }

    private val contentLayout: ConstraintLayout
    private val binding: YpayViewCardListItemCardBinding

    init {
        contentLayout = ConstraintLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.ypay_card_item_height),
            ).apply {
                val offsetHorizontal = resources.getDimensionPixelSize(R.dimen.ypay_grid_24)
                setMargins(offsetHorizontal, 0, offsetHorizontal, 0)
            }
        }
        addView(contentLayout)

        binding = YpayViewCardListItemCardBinding.inflate(LayoutInflater.from(context), contentLayout)
        binding.root.apply {
            foreground = getCompatDrawable(DesignR.drawable.ypay_ripple_card)
            isClickable = true
            isFocusable = true
        }
    }

    public fun update(card: Card) {
        // Clickability is reset to true up front, and the Locked branch below is the only one that
        // turns it back off.
        binding.root.isClickable = true

        binding.ypayCardTitle.show()
        binding.ypayCardItemImage.show()
        binding.ypayCardTitle.text = card.maskedCard
        binding.ypayCardTitle.contentDescription = card.accessibilityDescription

        setCardLogo(card)

        // Every branch sets the same four properties, so a view reused across states never keeps a
        // radio icon, error view, background or click flag from an earlier call. For example, a
        // Selected update followed by an Unselected one clears ypay_bg_selected_card through
        // background = null.
        when (card.accessoryType) {
            AccessoryType.Unselected -> {
                binding.ypayCardItemRadio.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, DesignR.drawable.ypay_ic_card_item_radio_not_checked, context.theme),
                )
                binding.ypayCardError.hide()

                binding.root.isClickable = true
                binding.root.background = null
                binding.root.setAccessibilityNodeClassInfo {
                    it.className = Button::class.java.name
                    it.isSelected = false
                    it.isEnabled = true
                }
            }
            AccessoryType.Locked -> {
                binding.ypayCardItemRadio.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, DesignR.drawable.ypay_ic_card_item_radio_locked, context.theme),
                )
                binding.ypayCardError.show()

                // Both the click flag and the accessibility enabled flag go false, so taps are
                // ignored and assistive services report the row as disabled.
                binding.root.isClickable = false
                binding.root.background = null
                binding.root.setAccessibilityNodeClassInfo {
                    it.className = Button::class.java.name
                    it.isSelected = false
                    it.isEnabled = false
                }
            }
            AccessoryType.Selected -> {
                binding.ypayCardItemRadio.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, DesignR.drawable.ypay_ic_card_item_radio_checked, context.theme),
                )
                binding.ypayCardError.hide()

                binding.root.isClickable = true
                binding.root.background = ResourcesCompat.getDrawable(resources, DesignR.drawable.ypay_bg_selected_card, context.theme)
                binding.root.setAccessibilityNodeClassInfo {
                    it.className = Button::class.java.name
                    it.isSelected = true
                    it.isEnabled = true
                }
            }
        }
    }

    public override fun setOnClickListener(listener: OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }

    // Falls back to the unknown-bank icon when there is no logo or the logo fails to load
    private fun setCardLogo(state: Card) {
        val bankLogo = state.bankLogo
        // A null bankLogo short-circuits straight to the fallback. Otherwise the URL variant
        // chosen by the dark-mode flag is requested with the unknown-bank icon as its error image,
        // and a null return from loadImageWith also triggers the direct fallback load.
        if (bankLogo == null || binding.ypayCardItemImage.loadImageWith(bankLogo.getAvailableUrl(resources.isDarkMode)) {
                error(DesignR.drawable.ypay_ic_unknown_bank)
            } == null
        ) {
            binding.ypayCardItemImage.loadImageWith(DesignR.drawable.ypay_ic_unknown_bank)
        }
    }
}
