/*
 * Wraps an AddNewCardItemView for a RecyclerView list; bind replaces the view's click listener so
 * that each tap runs the given add-card callback.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist.adapter.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.inapps.base.presentation.views.card.AddNewCardItemView

internal class AddNewCardViewHolder(
    private val addNewCardItemView: AddNewCardItemView
) : RecyclerView.ViewHolder(addNewCardItemView) {

    fun bind(
        onAddCardClick: () -> Unit
    ) {
        addNewCardItemView.setOnClickListener { onAddCardClick() }
    }

}
