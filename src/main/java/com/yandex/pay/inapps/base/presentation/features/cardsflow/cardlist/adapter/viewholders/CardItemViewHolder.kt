/*
 * Renders one user card row in a RecyclerView. bind maps the card item into a CardItemView.Card:
 * it builds the network title, masked number and accessibility text through CardDetailsFormatter
 * using the item view's context, and wires clicks to a callback that receives the card.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist.adapter.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist.adapter.CardListRecyclerAdapter
import com.yandex.pay.inapps.base.presentation.views.card.CardItemView
import com.yandex.pay.inapps.base.presentation.views.payment.format.CardDetailsFormatter
import com.yandex.pay.inapps.core.strings.R

internal class CardItemViewHolder(
    private val cardItemView: CardItemView
) : RecyclerView.ViewHolder(cardItemView) {

    fun bind(
        item: CardListRecyclerAdapter.Item.Card,
        onCardClick: (UserCard) -> Unit
    ) {
        // The listener captures this item's card, so rebinding a recycled holder points it at the
        // new card.
        cardItemView.setOnClickListener { onCardClick(item.userCard) }
        cardItemView.update(
            CardItemView.Card(
                accessoryType = getAccessoryType(item),
                name = itemView.context.getString(
                    R.string.ypay_card_network_format,
                    CardDetailsFormatter.getCardNetworkName(itemView.context, item.userCard.cardNetwork)
                ),
                maskedCard = CardDetailsFormatter.getCardNumberTitle(itemView.context, item.userCard),
                bankLogo = item.userCard.bankLogo,
                accessibilityDescription = CardDetailsFormatter.getCardAccessibilityDescription(
                    itemView.context,
                    item.userCard
                ),
            )
        )
    }

    private fun getAccessoryType(
        item: CardListRecyclerAdapter.Item.Card,
    ): CardItemView.AccessoryType {
        // Disabled cards show the Locked accessory and every enabled card shows Unselected, so
        // this holder never renders a selected state.
        return when {
            !item.userCard.isEnabled -> CardItemView.AccessoryType.Locked
            else -> CardItemView.AccessoryType.Unselected
        }
    }

}
