/*
 * Shows the user's saved cards and SBP tokens as a vertical boxed list with dividers inset on both
 * sides. Items passed to render go to a diffing delegation adapter, which picks the card or SBP
 * token delegate for each item and uses CardsDiffUtil to match old rows with new ones. Clicks flow
 * from those delegates into this view's handlers and on to the callbacks stored by setup. Until
 * setup runs, clicks are dropped.
 */
package com.yandex.pay.inapps.core.widgets.payments

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.getCompatDrawable
import com.yandex.pay.inapps.core.typography.R as TypographyR
import com.yandex.pay.inapps.core.widgets.payments.contracts.BasePaymentContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserCardInfo
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserSbpTokenContract
import com.yandex.pay.inapps.core.widgets.payments.contracts.UserSbpTokenInfo
import com.yandex.pay.inapps.core.widgets.payments.delegates.base.baseCardDelegate
import com.yandex.pay.inapps.core.widgets.payments.delegates.base.baseSbpTokenDelegate
import com.yandex.pay.inapps.core.widgets.recycler.DiffUtilDelegationAdapter
import com.yandex.pay.inapps.core.widgets.recycler.disableUpdatesAnimation
import com.yandex.pay.inapps.core.widgets.view.BoxItemDividerDecoration

class BasePaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Both actions stay null until setup, so the safe-call invokes below turn any click before
     * that into a no-op.
     */
    private var onCardClickAction: ((UserCardInfo.Id) -> Unit)? = null
    private var onSbpTokenClickAction: ((UserSbpTokenInfo.Id) -> Unit)? = null

    /**
     * The delegates hold references to this view's handler methods rather than to the actions
     * themselves, so actions passed to setup later, or replaced by a second setup call, still
     * reach them.
     */
    private val recyclerAdapter: DiffUtilDelegationAdapter<BasePaymentContract> =
        DiffUtilDelegationAdapter<BasePaymentContract>(
            arrayOf(
                baseCardDelegate(
                    cardSelectionHandler = ::onCardClick,
                ),
                baseSbpTokenDelegate(
                    sbpTokenSelectionHandler = ::onSbpTokenClick,
                ),
            ),
            callback = CardsDiffUtil(),
        )

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        background = context.getCompatDrawable(R.drawable.ypay_box_main_container)

        val horizontalPadding = context.resources.getDimensionPixelSize(TypographyR.dimen.ypay_grid_16)
        addItemDecoration(
            BoxItemDividerDecoration(
                context = context,
                dividerLeftPadding = horizontalPadding,
                dividerRightPadding = horizontalPadding,
            )
        )

        adapter = recyclerAdapter
        disableUpdatesAnimation()
    }

    fun setup(
        onCardClickAction: (UserCardInfo.Id) -> Unit,
        onSbpTokenClickAction: (UserSbpTokenInfo.Id) -> Unit
    ) {
        this.onCardClickAction = onCardClickAction
        this.onSbpTokenClickAction = onSbpTokenClickAction
    }

    fun render(paymentItems: List<BasePaymentContract>) {
        recyclerAdapter.submitList(paymentItems)
    }

    fun onCardClick(cardId: UserCardInfo.Id) {
        onCardClickAction?.invoke(cardId)
    }

    private fun onSbpTokenClick(id: UserSbpTokenInfo.Id) {
        onSbpTokenClickAction?.invoke(id)
    }

    private inner class CardsDiffUtil : DiffUtil.ItemCallback<BasePaymentContract>() {

        /**
         * Two rows count as the same item only when they are the same kind and have equal ids. A
         * card and a token never match, so a row that changes kind is treated as a removal plus an
         * insertion.
         */
        override fun areItemsTheSame(oldItem: BasePaymentContract, newItem: BasePaymentContract) = when {
            oldItem is UserCardContract && newItem is UserCardContract ->
                oldItem.stateView.cardId == newItem.stateView.cardId

            oldItem is UserSbpTokenContract && newItem is UserSbpTokenContract ->
                oldItem.viewState.id == newItem.viewState.id

            else -> false
        }

        /**
         * Relies on the equals of the contract types. For a data class such as UserCardContract
         * this compares every constructor property, so a change of selection alone marks the row
         * as changed.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: BasePaymentContract, newItem: BasePaymentContract) =
            oldItem == newItem
    }
}
