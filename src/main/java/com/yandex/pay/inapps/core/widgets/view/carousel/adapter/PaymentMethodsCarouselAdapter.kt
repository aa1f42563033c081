/*
 * Feeds carousel items to a RecyclerView through a diff-based delegation adapter: one delegate per
 * item kind renders its row, and a DiffUtil callback decides which rows are kept, rebound or
 * replaced when the list changes. Every delegate gets the same click handler, and all but the
 * login delegate also get the shared selected-item StateFlow, so taps and selection are wired once
 * through the constructor rather than per item.
 */
package com.yandex.pay.inapps.core.widgets.view.carousel.adapter

import androidx.recyclerview.widget.DiffUtil
import com.yandex.pay.inapps.core.widgets.recycler.DiffUtilDelegationAdapter
import com.yandex.pay.inapps.core.widgets.view.carousel.model.CarouselItem
import kotlinx.coroutines.flow.StateFlow

class PaymentMethodsCarouselAdapter(
    listItemClickHandler: (CarouselItem) -> Unit,
    selectedItemFlow: StateFlow<CarouselItem?>,
) : DiffUtilDelegationAdapter<CarouselItem>(
    arrayOf(
        loginItemDelegate(listItemClickHandler),
        cardItemDelegate(listItemClickHandler, selectedItemFlow),
        newCardItemDelegate(listItemClickHandler, selectedItemFlow),
        newSbpTokenItemDelegate(listItemClickHandler, selectedItemFlow),
        userSbpTokenItemDelegate(listItemClickHandler, selectedItemFlow),
        payCardItemDelegate(listItemClickHandler, selectedItemFlow),
    ),
    AdapterCallback(),
) {

    /**
     * Identity uses only the class for the fixed-layout items and the id for SBP tokens and pay
     * cards; any other type, UserCard included, falls back to full equality, so a user card with
     * any changed field counts as a different item.
     */
    private class AdapterCallback :
        DiffUtil.ItemCallback<CarouselItem>() {
        override fun areItemsTheSame(
            oldItem: CarouselItem,
            newItem: CarouselItem
        ): Boolean {
            // Items of different runtime classes are never the same item; for example, a NewCard
            // replaced by a NewSbp is removed and inserted rather than rebound.
            if (oldItem::class != newItem::class) return false
            return when {
                // Login, new card and new SBP items each match any other item of their
                // type, whatever their fields.
                oldItem is CarouselItem.LoginItem && newItem is CarouselItem.LoginItem -> true
                oldItem is CarouselItem.PaymentMethod.NewCard &&
                        newItem is CarouselItem.PaymentMethod.NewCard -> true
                oldItem is CarouselItem.PaymentMethod.NewSbp &&
                        newItem is CarouselItem.PaymentMethod.NewSbp -> true
                // SBP tokens and pay cards match by id, so one whose other fields change is updated
                // in place rather than removed and reinserted.
                oldItem is CarouselItem.PaymentMethod.UserSbpToken && newItem is CarouselItem.PaymentMethod.UserSbpToken ->
                    oldItem.id == newItem.id
                oldItem is CarouselItem.PaymentMethod.Card.PayCard && newItem is CarouselItem.PaymentMethod.Card.PayCard ->
                    oldItem.id == newItem.id
                else -> oldItem == newItem
            }
        }

        /**
         * Fixed-layout types always report equal contents; SBP token items compare by value.
         */
        override fun areContentsTheSame(
            oldItem: CarouselItem,
            newItem: CarouselItem
        ): Boolean = when {
            oldItem is CarouselItem.LoginItem && newItem is CarouselItem.LoginItem -> true
            oldItem is CarouselItem.PaymentMethod.NewCard &&
                    newItem is CarouselItem.PaymentMethod.NewCard -> true
            oldItem is CarouselItem.PaymentMethod.NewSbp &&
                    newItem is CarouselItem.PaymentMethod.NewSbp -> true
            // A token matched by id above but differing in any other field is unequal here, so its
            // holder is rebound with the new data.
            oldItem is CarouselItem.PaymentMethod.UserSbpToken &&
                    newItem is CarouselItem.PaymentMethod.UserSbpToken -> oldItem == newItem
            oldItem is CarouselItem.PaymentMethod.Card.UserCard && newItem is CarouselItem.PaymentMethod.Card.UserCard ->
                oldItem == newItem
            // Same rule for pay cards: same id but changed fields means a rebind in place.
            oldItem is CarouselItem.PaymentMethod.Card.PayCard && newItem is CarouselItem.PaymentMethod.Card.PayCard ->
                oldItem == newItem
            else -> oldItem == newItem
        }
    }
}
