/*
 * Shows the user's cards as a list and lets them pick one. Clicks on cards, on add-card, on the
 * back button and on the bottom button all go to CardListViewModel, which is obtained through
 * dependency injection. State comes back through render, which rebuilds the adapter's contents
 * from state.cards. initViews runs from onViewCreated because the binding only exists once the
 * view has been created.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.core.models.cards.UserCard
import com.yandex.pay.inapps.base.databinding.YpayFragmentCardListBinding
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist.adapter.CardListRecyclerAdapter
import com.yandex.pay.inapps.base.presentation.features.cardsflow.cardlist.di.CardListComponent
import com.yandex.pay.inapps.core.design.extensions.setAccessibilityNodeClass
import com.yandex.pay.inapps.core.di.viewmodel.injectedViewModel
import com.yandex.pay.inapps.core.mvi.BaseFragment
import com.yandex.pay.inapps.core.mvi.viewmodel.viewBinding
import com.yandex.pay.inapps.core.strings.R as CoreStrings
import com.yandex.pay.inapps.core.widgets.buttons.MainButtonStateView

internal class CardListFragment : BaseFragment<CardListUiState, CardListSideEffect>(
    R.layout.ypay_fragment_card_list
) {
    /**
     * The binding is tied to the fragment's view, so it can only be read between view creation and
     * view destruction.
     */
    private val binding by viewBinding(YpayFragmentCardListBinding::bind)

    // The card list component is built from the activity component and scoped to this fragment.
    override val viewModel: CardListViewModel by injectedViewModel(
        { component: BaseActivityComponent -> component.cardListComponentFactory() }
    ) { component: CardListComponent -> component.cardListViewModelFactory }

    /**
     * The adapter is created once per fragment instance and sends card taps and add-card taps to
     * the private handlers below.
     */
    private val cardListAdapter = CardListRecyclerAdapter(::onCardClick, ::onAddCardClicked)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        binding.ypayCardsList.adapter = cardListAdapter

        binding.ypayBackButton.setOnClickListener {
            viewModel.onBackPressed()
        }
        binding.ypayBackButton.setAccessibilityNodeClass(Button::class.java)

        // The bottom button is always set to ENABLED here, and pressing it asks the view model to
        // approve the current card selection.
        binding.ypayBottomBar.updateButton(
            state = MainButtonStateView.State.ENABLED,
            title = getString(CoreStrings.string.ypay_card_selection_button_title),
            onClick = viewModel::approveCardSelection
        )
    }

    override fun render(state: CardListUiState) {
        // With two cards, the adapter receives three items: the Header followed by both cards.
        // With no cards, it receives only the Header.
        cardListAdapter.submitList(listOf(CardListRecyclerAdapter.Item.Header) + state.cards)
    }

    private fun onCardClick(card: UserCard) {
        viewModel.selectCard(card)
    }

    private fun onAddCardClicked() {
        viewModel.addCardClicked()
    }
}
