/*
 * Drives a RecyclerView of user cards mixed with a header, an "add new card" row and a loading
 * row, with ListAdapter applying list changes through a DiffUtil callback. Each Item subclass
 * carries a fixed ViewType whose integer becomes RecyclerView's view type. getItemViewType reports
 * that integer, onCreateViewHolder turns it back into a ViewType to build the matching holder, and
 * onBindViewHolder casts on the item subclass, so the two mappings must agree. Clicks reach the
 * caller only through the two lambdas handed to the card and add-card holders.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist.adapter.viewholders.AddNewCardViewHolder
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist.adapter.viewholders.CardItemViewHolder
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist.adapter.viewholders.HeaderViewHolder
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist.adapter.viewholders.LoaderViewHolder
import com.yandex.pay.inapps.base.presentation.views.card.AddNewCardItemView
import com.yandex.pay.inapps.base.presentation.views.card.CardItemView
import com.yandex.pay.inapps.base.presentation.views.card.CardLoaderView

/**
 * Recycler view Adapter for the list of user cards.
 */
internal class CardListRecyclerAdapter(
    private val onCardClick: (UserCard) -> Unit,
    private val onAddCardClicked: () -> Unit
) : ListAdapter<CardListRecyclerAdapter.Item, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * fromInt throws NoSuchElementException for an integer that no ViewType declares, so only
     * values from getItemViewType are expected here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (
        Item.ViewType.fromInt(viewType)
    ) {
        Item.ViewType.CARD_ITEM_VIEW_TYPE -> CardItemViewHolder(
            CardItemView(parent.context).apply {
                // Views built in code get full-width, content-height layout params explicitly.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        )
        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // attachment to RecyclerView.
        Item.ViewType.HEADER_ITEM_VIEW_TYPE -> HeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.ypay_view_card_list_item_header,
                parent,
                false
            ).apply {
                // isAccessibilityHeading exists only from API 28, so older devices skip it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    isAccessibilityHeading = true
                }
            }
        )
        Item.ViewType.ADD_NEW_CARD_ITEM_VIEW_TYPE -> AddNewCardViewHolder(
            AddNewCardItemView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        )
        Item.ViewType.LOADING_ITEM_VIEW_TYPE -> LoaderViewHolder(
            CardLoaderView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        )
    }

    /**
     * The casts hold only because getItemViewType gave this position the holder type created for
     * the same Item subclass; Header and Loading have nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (val item = getItem(position)) {
        is Item.AddNewCard -> (holder as AddNewCardViewHolder).bind(onAddCardClicked)
        is Item.Card -> (holder as CardItemViewHolder).bind(item, onCardClick)
        is Item.Header -> Unit
        is Item.Loading -> Unit
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.viewType.intRepresentation
    }

    /**
     * Each subclass fixes its own ViewType, so an item's view type never depends on its content.
     */
    sealed class Item(val viewType: ViewType) {

        data class Card(val userCard: UserCard) : Item(ViewType.CARD_ITEM_VIEW_TYPE)

        object Header : Item(ViewType.HEADER_ITEM_VIEW_TYPE)

        object AddNewCard : Item(ViewType.ADD_NEW_CARD_ITEM_VIEW_TYPE)

        object Loading : Item(ViewType.LOADING_ITEM_VIEW_TYPE)

        /**
         * Integers must stay distinct, since fromInt returns the first entry whose value matches.
         */
        enum class ViewType(val intRepresentation: Int) {

            CARD_ITEM_VIEW_TYPE(0),

            HEADER_ITEM_VIEW_TYPE(1),

            ADD_NEW_CARD_ITEM_VIEW_TYPE(2),

            LOADING_ITEM_VIEW_TYPE(3);

            companion object {

                fun fromInt(value: Int) = values().first { it.intRepresentation == value }
            }
        }
    }

    companion object {

        /**
         * The getter builds a fresh callback object on each read.
         */
        private val diffCallback
            get() = object : DiffUtil.ItemCallback<Item>() {

                // Two Cards match only by card id, and the AddNewCard and Header singletons match
                // themselves. Loading falls through to false even against Loading, so a loader row
                // is treated as removed and inserted again.
                override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                    if (oldItem.viewType != newItem.viewType) return false
                    if (oldItem is Item.Card && newItem is Item.Card) {
                        if (oldItem.userCard.id == newItem.userCard.id) return true
                    }
                    if (oldItem is Item.AddNewCard && newItem is Item.AddNewCard) {
                        return true
                    }
                    if (oldItem is Item.Header && newItem is Item.Header) {
                        return true
                    }
                    return false
                }

                // For Card this is data-class equality on userCard; for the singleton objects it
                // is identity, which is true for the same object.
                override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
            }
    }
}
