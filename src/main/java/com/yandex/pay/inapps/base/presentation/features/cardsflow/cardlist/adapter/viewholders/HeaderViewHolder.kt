/*
 * Holds a header view with no binding; its content comes from the view itself.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist.adapter.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class HeaderViewHolder(root: View) : RecyclerView.ViewHolder(root)
