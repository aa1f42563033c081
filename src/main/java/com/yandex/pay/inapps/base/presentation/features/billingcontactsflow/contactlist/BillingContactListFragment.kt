/*
 * Shows the billing contacts list and draws each view model state into one recycler adapter. While
 * the state is ShimmerContent, the list holds placeholder rows. Content swaps in the real contacts
 * plus an add row. The enter transition is held back from attach until the adapter has taken the
 * Content items, or until the timeout ends. The main button and the back button both end the
 * selection through the view model.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.contactlist

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.databinding.YpayFragmentBillingContactListBinding
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.contactlist.adapter.BillingContactAdapter
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.contactlist.adapter.BillingContactAdapterContract.AddContactLoaderItem
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.contactlist.adapter.BillingContactAdapterContract.AddItem
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.contactlist.adapter.BillingContactAdapterContract.HeaderItem
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.contactlist.adapter.BillingContactAdapterContract.LoaderItem
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.di.BillingContactListComponent
import com.yandex.pay.inapps.core.design.extensions.setAccessibilityNodeClass
import com.yandex.pay.inapps.core.di.viewmodel.injectedViewModel
import com.yandex.pay.inapps.core.mvi.BaseFragment
import com.yandex.pay.inapps.core.mvi.viewmodel.viewBinding
import com.yandex.pay.inapps.core.widgets.buttons.MainButtonStateView
import com.yandex.pay.inapps.core.widgets.recycler.disableUpdatesAnimation
import java.util.concurrent.TimeUnit

internal class BillingContactListFragment :
    BaseFragment<BillingContactUiState, BillingContactSideEffect>(R.layout.ypay_fragment_billing_contact_list) {

    /**
     * The view model is built in two steps: the activity component's factory gives the contact
     * list component, and that component's factory gives the view model.
     */
    override val viewModel: BillingContactListViewModel by injectedViewModel(
        BaseActivityComponent::billingContactListComponentFactory,
        BillingContactListComponent::billingContactListViewModelFactory,
    )

    private val binding: YpayFragmentBillingContactListBinding by viewBinding(
        YpayFragmentBillingContactListBinding::bind,
    )

    /**
     * One adapter instance is used by every render call, so each setItems call replaces the rows
     * already shown.
     */
    private val contentAdapter: BillingContactAdapter = BillingContactAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment postpones with a SHIMMER_DELAY timeout, so if Content never comes the
        // transition still starts after 500 ms.
        postponeEnterTransition(SHIMMER_DELAY, TimeUnit.MILLISECONDS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ypayContactList.adapter = contentAdapter
        binding.ypayContactList.disableUpdatesAnimation()
        // The button starts enabled here. Render disables it again for Idle and ShimmerContent.
        binding.ypayMainButton.updateState(MainButtonStateView.State.ENABLED)
        binding.ypayMainButton.setOnClickListener { viewModel.onSelectionComplete() }
        binding.ypayMainButton.setAccessibilityNodeClass(Button::class.java)
        // Back does the same thing as the main button, so leaving the screen also completes the
        // selection.
        binding.ypayBackButton.setOnClickListener { viewModel.onSelectionComplete() }
        binding.ypayBackButton.setAccessibilityNodeClass(Button::class.java)
    }

    override fun render(state: BillingContactUiState) {
        super.render(state)
        when (state) {
            is BillingContactUiState.Idle ->
                binding.ypayMainButton.updateState(MainButtonStateView.State.DISABLED)

            is BillingContactUiState.Content -> {
                // The enter transition waits until the real contacts are in the list
                contentAdapter.setItems(
                    buildList {
                        // Contacts come first and the add row is always last, so an empty contact
                        // list shows only the add row.
                        addAll(state.billingContacts)
                        add(AddItem(viewModel::onAddNewContact))
                    },
                ) { startPostponedEnterTransition() }
                binding.ypayMainButton.updateState(MainButtonStateView.State.ENABLED)
            }

            is BillingContactUiState.ShimmerContent -> {
                contentAdapter.setItems(
                    buildList {
                        add(HeaderItem)
                        // With itemsCount 3, the list holds a header, three loaders and an add
                        // loader, five rows in all. With itemsCount 0 it holds two rows.
                        repeat(state.itemsCount) {
                            add(LoaderItem)
                        }
                        add(AddContactLoaderItem)
                    },
                )
                binding.ypayMainButton.updateState(MainButtonStateView.State.DISABLED)
            }
        }
    }

    companion object {
        /**
         * Given in milliseconds and used only as the timeout for the postponed enter transition.
         */
        private const val SHIMMER_DELAY = 500L
    }
}
