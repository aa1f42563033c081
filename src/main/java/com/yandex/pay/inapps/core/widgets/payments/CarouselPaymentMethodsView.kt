/*
 * Shows the user's payment methods as a horizontal RecyclerView. Its adapter picks one of four
 * delegates for each item and diffs each new list with CarouselDiffUtil. The delegates get lambdas
 * that read the four click fields only when a click happens, so setup may come before or after
 * render and may be called again to swap handlers.
 */
package com.yandex.pay.inapps.core.widgets.payments

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.inapps.core.widgets.payments.contracts.CarouselContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardInfo
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserSbpTokenContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserSbpTokenInfo
import com.yandex.pay.inapps.core.widgets.payments.delegates.carousel.carouselCardDelegate
import com.yandex.pay.inapps.core.widgets.payments.delegates.carousel.carouselNewCardDelegate
import com.yandex.pay.inapps.core.widgets.payments.delegates.carousel.carouselNewSbpTokenDelegate
import com.yandex.pay.inapps.core.widgets.payments.delegates.carousel.carouselSbpTokenDelegate
import com.yandex.pay.inapps.core.widgets.recycler.DiffUtilDelegationAdapter
import com.yandex.pay.inapps.core.widgets.recycler.disableUpdatesAnimation

/**
 * Horizontal carousel of saved cards, SBP tokens and the add-new entries. Callers wire clicks
 * through setup and push content through render; clicks before setup are dropped.
 */
class CarouselPaymentMethodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Null until setup. The delegate lambdas below look these up on every click, so a click is a
     * no-op while its field is null.
     */
    private var onNewCardClickAction: (() -> Unit)? = null
    private var onCardClickAction: ((UserCardInfo.Id) -> Unit)? = null
    private var onSbpTokenSelected: ((UserSbpTokenInfo.Id) -> Unit)? = null
    private var onNewSbpTokenSelected: (() -> Unit)? = null

    /**
     * Each delegate's click lambda forwards to the matching field above; the delegates themselves
     * decide which of them draws an item.
     */
    private val recyclerAdapter = DiffUtilDelegationAdapter<CarouselContract>(
        arrayOf(
            carouselCardDelegate { onCardClickAction?.invoke(it) },
            carouselSbpTokenDelegate { onSbpTokenSelected?.invoke(it) },
            carouselNewCardDelegate { onNewCardClickAction?.invoke() },
            carouselNewSbpTokenDelegate { onNewSbpTokenSelected?.invoke() },
        ),
        CarouselDiffUtil(),
    )

    /**
     * recyclerAdapter is already built here, because Kotlin runs property initializers and init
     * blocks in their textual order.
     */
    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = recyclerAdapter
        disableUpdatesAnimation()
    }

    /**
     * Every call overwrites all four handlers: leaving out onNewSbpTokenSelected sets it back to
     * null, and clicks on that entry are then dropped.
     */
    fun setup(
        onNewCardClickAction: () -> Unit,
        onCardClickAction: (UserCardInfo.Id) -> Unit,
        onSbpTokenSelected: (UserSbpTokenInfo.Id) -> Unit,
        onNewSbpTokenSelected: (() -> Unit)? = null,
    ) {
        this.onNewCardClickAction = onNewCardClickAction
        this.onCardClickAction = onCardClickAction
        this.onSbpTokenSelected = onSbpTokenSelected
        this.onNewSbpTokenSelected = onNewSbpTokenSelected
    }

    /**
     * The differ compares the new list with the shown one off the main thread and updates the view
     * later. Handing in the same list object again, even after mutating it, is ignored, so pass a
     * new list.
     */
    fun render(paymentItems: List<CarouselContract>) {
        recyclerAdapter.submitList(paymentItems)
    }

    /**
     * Example: old [card 1, new-card entry] and new [card 2, new-card entry] give card 1 removed,
     * card 2 inserted and the entry kept.
     */
    private class CarouselDiffUtil : DiffUtil.ItemCallback<CarouselContract>() {

        /**
         * Saved methods match by id; each add-new entry matches the entry of its own type.
         */
        override fun areItemsTheSame(oldItem: CarouselContract, newItem: CarouselContract) = when {
            oldItem is UserCardContract && newItem is UserCardContract ->
                oldItem.stateView.cardId == newItem.stateView.cardId

            oldItem is UserSbpTokenContract && newItem is UserSbpTokenContract ->
                oldItem.viewState.id == newItem.viewState.id

            else -> oldItem::class == newItem::class
        }

        /**
         * For an item type that does not override equals, == falls back to identity, so every
         * render rebinds that item.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: CarouselContract, newItem: CarouselContract) =
            oldItem == newItem
    }
}
